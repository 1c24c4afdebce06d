/*
 * Creates and updates g_2 nodes from five properties. d builds a fresh node from all of them. f
 * copies them onto an existing node: checked only when it differs (then calling l_2.m),
 * onValueChange always, and the rest through U0, passing the node's own Z as the last argument.
 * equals compares onValueChange by identity and the other fields by value, so a new lambda
 * instance makes the element unequal.
 */
package ui.modifiers

import G.g_2
import N0.Z_2
import N0.l_2
import com.google.android.gms.internal.ads.wH
import o0.q_2
import x.j_2

internal class ToggleableCallbackElement(
    val checked: Boolean,
    val interactionSource: j_2?,
    val enabled: Boolean,
    val role: V0.i_2,
    val onValueChange: w5.c_2
) :
    Z_2() {

    override fun d(): q_2 {
        return g_2(checked, interactionSource,  enabled, role, onValueChange)
    }

    override fun f(node: q_2) {
        val toggleableNode = node as g_2
        val currentChecked=toggleableNode.X
        if(currentChecked!=checked) {
            toggleableNode.X=checked
            l_2.m(toggleableNode)
        }
        toggleableNode.Y=onValueChange
        val currentOnClick=toggleableNode.Z
        toggleableNode.U0(interactionSource, null, false, enabled,null,  role, currentOnClick)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleableCallbackElement) return false

        if (checked != other.checked) return false
        if (interactionSource != other.interactionSource) return false
        if (enabled != other.enabled) return false
        if (role != other.role) return false
        if (onValueChange !== other.onValueChange) return false
        return true
    }

    override fun hashCode(): Int {
        var result = checked.hashCode() * 31
        result = (result + (interactionSource?.hashCode() ?: 0)) * 961
        // hashCode mixes the same five fields that equals checks, so equal elements hash alike.
        result = wH.f(wH.f(result, 31, false), 31, enabled)
        result = wH.y(role.a, result, 31)
        return onValueChange.hashCode() + result
    }
}
