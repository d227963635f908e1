// Stand-in for appcompat's menu builder type.
package h;

public class MenuBuilder {
}
