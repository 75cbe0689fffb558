package com.xiaomi.gamecenter.sdk.robust;

/** Stand-in for the hot-fix library: a is true when a patch took the call, b is its value. */
public class PatchProxyResult {
    public boolean a;
    public Object b;
}
