// Stand-in for the library's range end point type.
package geometry;

public class Endpoint {
}
