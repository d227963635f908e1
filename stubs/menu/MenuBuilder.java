// Stand-in for appcompat's menu builder type.
package menu;

public class MenuBuilder {
}
