/*
 * Links an InputServiceAdapter to the layout position of its text field: on attach the node
 * registers itself as the adapter's node, on detach it asks the adapter to drop it, and each
 * positioning stores the latest PositionInfo in observable state.
 */
package R;

import modifier.LocalConsumerNode;
import modifier.ObserverNode;
import modifier.PositionAwareNode;
import modifier.PositionInfo;

import preconditions.Logger;

import runtime.ComposerUtils;
import runtime.StateHolder;

import scrolling.ScrollState;

import textfield.TextFieldState;

import ui.ModifierNode;

public final class TextInputNode extends ModifierNode implements LocalConsumerNode, PositionAwareNode, ObserverNode {

    public InputServiceAdapter inputState;
    public TextFieldState session;
    public ScrollState layoutState;
    public final StateHolder textValue;

    public TextInputNode(InputServiceAdapter textInputModifierNode, TextFieldState textFieldState, ScrollState scrollState) {
        this.inputState = textInputModifierNode;
        this.session = textFieldState;
        this.layoutState = scrollState;
        // Holds null until the first onPositioned call.
        this.textValue = ComposerUtils.stateOf(null);
    }


    @Override
    public final void onAttach() {
        InputServiceAdapter textInputModifierNode = this.inputState;
        // An adapter holds one node; Logger.fail runs if one is already set, and the assignment
        // follows only if that call returns.
        if (textInputModifierNode.inputNode != null) {
            Logger.fail("Expected textInputModifierNode to be null");
        }
        textInputModifierNode.inputNode = this;
    }

    @Override
    public final void onDetach() {
        this.inputState.detachNode(this);
    }

    @Override
    public final void onPositioned(PositionInfo textInfo) {
        this.textValue.setValue(textInfo);
    }
}
