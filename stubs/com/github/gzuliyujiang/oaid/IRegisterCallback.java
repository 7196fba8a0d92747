// Stand-in for the OAID library: the reply of a register.
package com.github.gzuliyujiang.oaid;

public interface IRegisterCallback {
    void onComplete(String id, Exception e);
}
