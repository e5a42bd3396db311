// Stand-in for Umeng push's tag manager type: only its result type is used.
package com.umeng.message.common.inter;

public interface ITagManager {

    class Result {
    }
}
