/*
 * Node contract for key handling: a preview pass and a regular pass, each returning a boolean.
 */
package app.input;

import nodes.ChainedNode;

import android.view.KeyEvent;

public interface KeyInputHandler extends ChainedNode {
    boolean onPreKeyEvent(KeyEvent keyEvent);
    boolean onKeyEvent(KeyEvent keyEvent);
}
