/*
 * Base navigation destination that stores a route string and a label resource id.
 */
package app.nav;

public abstract class NavDestination {
    public final String route;
    public final int labelRes;

    public NavDestination(int labelRes, String route, String startRoute) {
        this.route = route;
        this.labelRes = labelRes;
    }
}
