/*
 * Implements a w5.c_2 callback whose h depends on kind. Kind 0 turns a toggle autofill value into
 * On or Off under V0.t_2.J on owner and returns whether it did. Any other kind sets the O_2 node's
 * z, passes owner to its y, calls l_2.m and returns false.
 */
package ui.modifiers

import N0.l_2
import V0.x_2
import Y.O_2

class AutofillToggleHandler(val owner: x_2, val kind: Int) : w5.c_2 {
    override fun h(value: Any?): Any? {
    return  when(kind){
        0->{
                val autofillValue = (value as p0.f_2).a
                val newState = if (autofillValue.isToggle) autofillValue.toggleValue else null
                if (newState != null) {
                    val s = if (newState) X0.a_2.On else X0.a_2.Off
                    owner.b(V0.t_2.J, s)
                    true
                } else {
                    false
                }

            }
        else->{
            val node = value as O_2
            node.z = true
            node.y.h(owner)
            l_2.m(node)
            false
        }
    }
    }
}
