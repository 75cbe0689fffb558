package com.xiaomi.gamecenter.sdk.robust;

/** Stand-in for the hot-fix library: hands a call to the patch set in redirect, if it takes it. */
public class PatchProxy {
    public static PatchProxyResult a(Object[] args, Object self, ChangeQuickRedirect redirect, boolean isStatic,
                                     int methodNumber, Class[] paramTypes, Class returnType) {
        PatchProxyResult result = new PatchProxyResult();
        if (redirect != null && redirect.takes(methodNumber, args)) {
            result.a = true;
            result.b = redirect.value(methodNumber, args);
        }
        return result;
    }
}
