// Stand-in for Matisse's com.zhihu.matisse.internal.entity.IncapableCause (the library is not served by
// any registry here): why a filter refuses an item.
package com.zhihu.matisse.internal.entity;

public class IncapableCause {

    private final String message;

    public IncapableCause(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
