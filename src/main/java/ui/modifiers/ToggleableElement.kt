/*
 * Creates and updates c_2 nodes. d passes onClick and the other settings to the constructor, then
 * sets X to checked. f changes X and calls l_2.m only when checked differs, then reapplies the
 * remaining settings through U0 with this element's onClick.
 */
package ui.modifiers

import G.c_2
import N0.Z_2
import N0.l_2
import com.google.android.gms.internal.ads.wH
import o0.q_2
import x.j_2

internal class ToggleableElement(
    val checked: Boolean,
    val interactionSource: j_2?,
    val enabled: Boolean,
    val role: V0.i_2,
    val onClick: w5.a_2
) :
    Z_2() {

    override fun d(): q_2 {
        return c_2(interactionSource, null, false, enabled, null, role, onClick).apply {
            // checked is not a constructor argument, so it is assigned after construction.
            this.X=(checked)
        }
    }

    override fun f(node: q_2) {
        val toggleableNode = node as c_2
        val currentChecked=toggleableNode.X
        if(currentChecked!=checked) {
            toggleableNode.X=checked
            l_2.m(toggleableNode)
        }
        toggleableNode.U0(interactionSource, null, false, enabled,null,  role, onClick)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleableElement) return false

        if (checked != other.checked) return false
        if (interactionSource != other.interactionSource) return false
        if (enabled != other.enabled) return false
        if (role != other.role) return false
        // onClick is compared by identity, so an equal-behaving but new lambda still counts as a
        // change.
        if (onClick !== other.onClick) return false
        return true
    }

    override fun hashCode(): Int {
        var result = checked.hashCode() * 31
        result = (result + (interactionSource?.hashCode() ?: 0)) * 961
        result = wH.f(wH.f(result, 31, false), 31, enabled)
        result = wH.y(role.a, result, 31)
        return onClick.hashCode() + result
    }
}
