package com.xiaomi.gamecenter.sdk.robust;

/**
 * Stand-in for the hot-fix library: the interface that a patch implements. PatchProxy asks it
 * whether it takes a call, and for the value that the call then returns.
 */
public interface ChangeQuickRedirect {
    boolean takes(int methodNumber, Object[] args);

    Object value(int methodNumber, Object[] args);
}
