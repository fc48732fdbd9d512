/*
 * Decodes a BitSet as sign-magnitude: bit count-1 sets the sign and each other set bit i adds 2^i,
 * so count 4 with bits {0,3} gives -1.
 */
package com.garvefen.mobi.device.tools

import java.util.BitSet

fun BitSet.toInt(count:Int):Int{
    var r_i = 0
    var all_f = false
    repeat(length()){ i ->
        if(i == count - 1){
            all_f = get(i)
        }else{
            r_i += if (get(i)){
                1 shl i
            }else{
                0
            }
        }
    }
    if (all_f){
        r_i *=-1
    }
    return r_i
}
