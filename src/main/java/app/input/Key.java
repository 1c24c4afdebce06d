/*
 * Defines key constants as packed longs built by KeyEventHelper.keyFromCode, with the platform key
 * code in the high 32 bits and zero in the low half. The static block walks through a long run of
 * codes, keeping the ones named here as fields and also passing groups of five codes to
 * ModifierScope.defineKeys. Keys compare by their packed value, so two constants are equal exactly
 * when their codes are.
 */
package app.input;

import app.dispatch.ModifierScope;

public abstract class Key {
    /**
     * Set first in the static block. As an int it holds the plain value 0 rather than a packed
     * key.
     */
    public static final int Unknown;
    public static final long Back;
    public static final long Unnamed260;
    public static final long Home;
    public static final long DirectionUp;
    public static final long DirectionDown;
    public static final long DirectionLeft;
    public static final long DirectionRight;
    public static final long DirectionCenter;
    public static final long KeyA;
    public static final long KeyC;
    public static final long KeyH;
    public static final long KeyV;
    public static final long KeyX;
    public static final long KeyY;
    public static final long KeyZ;
    public static final long Tab;
    public static final long Space;
    public static final long Enter;
    public static final long Backspace;
    public static final long Delete;
    public static final long Escape;
    public static final long MoveHome;
    public static final long MoveEnd;
    public static final long Insert;
    public static final long Cut;
    public static final long Copy;
    public static final long Paste;
    public static final long Unnamed73;
    public static final long PageUp;
    public static final long PageDown;
    public static final long NumpadEnter;

    static {
        Unknown = 0;
        KeyEventHelper.keyFromCode(0);
        KeyEventHelper.keyFromCode(1);
        KeyEventHelper.keyFromCode(2);
        KeyEventHelper.keyFromCode(3);
        // Code 4 packs to 4 << 32, which is 17179869184.
        Back = KeyEventHelper.keyFromCode(4);
        KeyEventHelper.keyFromCode(259);
        // Code 260 packs to 260 << 32, which is 1116691496960.
        Unnamed260 = KeyEventHelper.keyFromCode(260);
        Home = KeyEventHelper.keyFromCode(261);
        // Each keyFromCode result depends only on its argument, so these interleaved defineKeys
        // calls do not change any field's value.
        ModifierScope.defineKeys(262, 263, 280, 281, 282);
        KeyEventHelper.keyFromCode(283);
        KeyEventHelper.keyFromCode(5);
        KeyEventHelper.keyFromCode(6);
        // The codes 19 to 22 are consecutive, so DirectionUp through DirectionRight differ by 1 <<
        // 32 (4294967296) each, and DirectionCenter follows at 23.
        DirectionUp = KeyEventHelper.keyFromCode(19);
        DirectionDown = KeyEventHelper.keyFromCode(20);
        DirectionLeft = KeyEventHelper.keyFromCode(21);
        DirectionRight = KeyEventHelper.keyFromCode(22);
        DirectionCenter = KeyEventHelper.keyFromCode(23);
        ModifierScope.defineKeys(268, 269, 270, 271, 24);
        ModifierScope.defineKeys(25, 26, 27, 28, 7);
        ModifierScope.defineKeys(8, 9, 10, 11, 12);
        ModifierScope.defineKeys(13, 14, 15, 16, 81);
        KeyEventHelper.keyFromCode(69);
        KeyEventHelper.keyFromCode(17);
        KeyEventHelper.keyFromCode(70);
        KeyEventHelper.keyFromCode(18);
        // The letter fields follow one run of codes from 29, so KeyC is 29 + 2 = 31 and KeyH is 29
        // + 7 = 36. Only the letters named as fields are kept.
        KeyA = KeyEventHelper.keyFromCode(29);
        KeyEventHelper.keyFromCode(30);
        KeyC = KeyEventHelper.keyFromCode(31);
        KeyEventHelper.keyFromCode(32);
        KeyEventHelper.keyFromCode(33);
        KeyEventHelper.keyFromCode(34);
        KeyEventHelper.keyFromCode(35);
        KeyH = KeyEventHelper.keyFromCode(36);
        ModifierScope.defineKeys(37, 38, 39, 40, 41);
        ModifierScope.defineKeys(42, 43, 44, 45, 46);
        KeyEventHelper.keyFromCode(47);
        KeyEventHelper.keyFromCode(48);
        KeyEventHelper.keyFromCode(49);
        // KeyV at 50 through KeyZ at 54 continue the same run: V is 29 + 21 and Z is 29 + 25.
        KeyV = KeyEventHelper.keyFromCode(50);
        KeyEventHelper.keyFromCode(51);
        KeyX = KeyEventHelper.keyFromCode(52);
        KeyY = KeyEventHelper.keyFromCode(53);
        KeyZ = KeyEventHelper.keyFromCode(54);
        ModifierScope.defineKeys(55, 56, 57, 58, 59);
        KeyEventHelper.keyFromCode(60);
        // Tab 61 and Space 62 are adjacent codes. Enter follows at 66, which packs to 66 << 32 =
        // 283467841536.
        Tab = KeyEventHelper.keyFromCode(61);
        Space = KeyEventHelper.keyFromCode(62);
        KeyEventHelper.keyFromCode(63);
        KeyEventHelper.keyFromCode(64);
        KeyEventHelper.keyFromCode(65);
        Enter = KeyEventHelper.keyFromCode(66);
        Backspace = KeyEventHelper.keyFromCode(67);
        // Delete is assigned before Escape although its code is higher. The order has no effect,
        // because each value comes only from its own code.
        Delete = KeyEventHelper.keyFromCode(112);
        Escape = KeyEventHelper.keyFromCode(111);
        ModifierScope.defineKeys(113, 114, 115, 116, 117);
        KeyEventHelper.keyFromCode(118);
        KeyEventHelper.keyFromCode(119);
        KeyEventHelper.keyFromCode(120);
        KeyEventHelper.keyFromCode(121);
        MoveHome = KeyEventHelper.keyFromCode(122);
        MoveEnd = KeyEventHelper.keyFromCode(123);
        Insert = KeyEventHelper.keyFromCode(124);
        // Cut, Copy and Paste use the consecutive codes 277, 278 and 279.
        Cut = KeyEventHelper.keyFromCode(277);
        Copy = KeyEventHelper.keyFromCode(278);
        Paste = KeyEventHelper.keyFromCode(279);
        KeyEventHelper.keyFromCode(68);
        KeyEventHelper.keyFromCode(71);
        KeyEventHelper.keyFromCode(72);
        KeyEventHelper.keyFromCode(76);
        // Unnamed73 keeps code 73, packed as 73 << 32.
        Unnamed73 = KeyEventHelper.keyFromCode(73);
        ModifierScope.defineKeys(74, 75, 77, 78, 79);
        KeyEventHelper.keyFromCode(80);
        KeyEventHelper.keyFromCode(82);
        KeyEventHelper.keyFromCode(83);
        KeyEventHelper.keyFromCode(84);
        // PageUp and PageDown are the consecutive codes 92 and 93.
        PageUp = KeyEventHelper.keyFromCode(92);
        PageDown = KeyEventHelper.keyFromCode(93);
        ModifierScope.defineKeys(94, 95, 96, 97, 98);
        ModifierScope.defineKeys(99, 100, 101, 102, 103);
        ModifierScope.defineKeys(104, 105, 106, 107, 108);
        ModifierScope.defineKeys(109, 110, 188, 189, 190);
        ModifierScope.defineKeys(191, 192, 193, 194, 195);
        ModifierScope.defineKeys(196, 197, 198, 199, 200);
        ModifierScope.defineKeys(201, 202, 203, 125, 131);
        ModifierScope.defineKeys(132, 133, 134, 135, 136);
        ModifierScope.defineKeys(137, 138, 139, 140, 141);
        ModifierScope.defineKeys(142, 143, 144, 145, 146);
        ModifierScope.defineKeys(147, 148, 149, 150, 151);
        ModifierScope.defineKeys(152, 153, 154, 155, 156);
        KeyEventHelper.keyFromCode(157);
        KeyEventHelper.keyFromCode(158);
        KeyEventHelper.keyFromCode(159);
        // NumpadEnter keeps code 160, separate from Enter's 66, so areKeysEqual(Enter,
        // NumpadEnter) is false.
        NumpadEnter = KeyEventHelper.keyFromCode(160);
        ModifierScope.defineKeys(161, 162, 163, 126, 127);
        ModifierScope.defineKeys(85, 86, 130, 87, 88);
        ModifierScope.defineKeys(89, 90, 128, 222, 129);
        ModifierScope.defineKeys(226, 272, 273, 274, 275);
        ModifierScope.defineKeys(91, 164, 165, 166, 167);
        ModifierScope.defineKeys(168, 169, 170, 171, 172);
        ModifierScope.defineKeys(173, 174, 175, 176, 177);
        ModifierScope.defineKeys(178, 179, 180, 181, 182);
        ModifierScope.defineKeys(183, 184, 185, 186, 187);
        ModifierScope.defineKeys(204, 205, 206, 207, 208);
        ModifierScope.defineKeys(209, 210, 211, 212, 213);
        ModifierScope.defineKeys(214, 215, 216, 217, 218);
        ModifierScope.defineKeys(219, 220, 221, 223, 224);
        ModifierScope.defineKeys(276, 225, 229, 230, 231);
        ModifierScope.defineKeys(232, 233, 234, 235, 236);
        ModifierScope.defineKeys(237, 238, 239, 240, 241);
        ModifierScope.defineKeys(242, 243, 244, 245, 246);
        ModifierScope.defineKeys(247, 248, 249, 250, 251);
        ModifierScope.defineKeys(252, 253, 254, 255, 256);
        ModifierScope.defineKeys(257, 258, 264, 265, 266);
        ModifierScope.defineKeys(267, 284, 285, 286, 287);
        KeyEventHelper.keyFromCode(288);
    }

    /**
     * Compares the whole packed long. Every constant here has a zero low half, so this amounts to
     * comparing key codes.
     */
    public static final boolean areKeysEqual(long first, long second) {
        return first == second;
    }
}
