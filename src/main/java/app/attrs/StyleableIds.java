/*
 * Holds tables of attribute ids as public int arrays, one per widget group, each kept in ascending
 * order; because arrays are read by position, inserting or reordering an entry shifts the index of
 * every entry after it.
 */
package app.attrs;

public abstract class StyleableIds {

    public static final int[] cardAttrs = {16843173, 16843551, 16844359, 2130903087, 2130903228};
    public static final int[] chipAttrs = {2130903198, 2130903199, 2130903200, 2130903201, 2130903202, 2130903203, 2130903204, 2130903205};
    public static final int[] buttonAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903196, 2130903206, 2130903207, 2130903208, 2130903378};
    public static final int[] iconAttrs = {2130903204, 2130903205, 2130903207};
    public static final int[] textAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] dialogAttrs = {16843173, 16844052};

}
