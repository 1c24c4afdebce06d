/*
 * Holds one static composition local whose default value is a ClickAction.
 */
package app.nav;

import app.ui.ClickAction;

import composition.StaticLocal;

public abstract class Locals {
    public static final StaticLocal defaultLocal=new StaticLocal(new ClickAction(19));
}
