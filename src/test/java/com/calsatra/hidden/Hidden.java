package com.calsatra.hidden;

import com.calsatra.Calsatra;

/** Test helper: a non-public implementing class outside the package of Calsatra. */
public class Hidden {

    public static Calsatra create() {
        // This class is anonymous and so not public, yet CalsatraTest still calls hi().
        return new Calsatra() {
            public String hi() { return "hi"; }
        };
    }
}
