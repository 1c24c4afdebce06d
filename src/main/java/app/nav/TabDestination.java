/*
 * Fixed set of four tab destinations. Each passes a label resource id, a route name and a graph
 * route name to NavDestination.
 */
package app.nav;

public final class TabDestination extends NavDestination {
    public static final TabDestination BOOKSHELF = new TabDestination(2131165367,"bookshelf","bookshelf_graph");
    public static final TabDestination HOME = new TabDestination(2131165368,"home","home_graph");
    public static final TabDestination ME = new TabDestination(2131165370,"me","me_graph");
    public static final TabDestination PLUGIN = new TabDestination(2131165369,"plugin","plugin_graph");

    public TabDestination(int i,String s,String s1){
        super(i, s, s1);
    }
}
