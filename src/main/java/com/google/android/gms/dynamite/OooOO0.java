package com.google.android.gms.dynamite;

import android.content.Context;

public final class OooOO0 implements DynamiteModule.OooO0O0 {
    /**
     * OooO0O0 is always queried with true, but ties go to 1. Both zero gives 0, 4 and 4 give 1, 5
     * and 2 give -1.
     */
    @Override
    public final DynamiteModule.OooO0O0.OooO0O0_2 OooO00o(Context context, String moduleId, DynamiteModule.OooO0O0.OooO00o source) {
        DynamiteModule.OooO0O0.OooO0O0_2 result = new DynamiteModule.OooO0O0.OooO0O0_2();
        result.OooO00o = source.OooO00o(context, moduleId);
        result.OooO0O0 = source.OooO0O0(context, moduleId, true);
        if (result.OooO00o == 0 && result.OooO0O0 == 0) {
            result.OooO0OO = 0;
        } else if (result.OooO0O0 >= result.OooO00o) {
            result.OooO0OO = 1;
        } else {
            result.OooO0OO = -1;
        }
        return result;
    }
}
