/*
 * Tests how invokeFunction finds a method from its name and argument values, and what it does when
 * nothing matches. Impl inherits hello and adds methods with different parameter types. The tests
 * call these through one shared instance and check the results and the exception types.
 */
package com.calsatra;

import static org.junit.jupiter.api.Assertions.*;

import com.calsatra.hidden.Hidden;
import org.junit.jupiter.api.Test;

class CalsatraTest {

    static class Base implements Calsatra {
        public String hello() { return "hello"; }
    }

    /** An inherited method and one of each parameter kind. */
    static class Impl extends Base {
        public int add(int a, int b) { return a + b; }
        public int length(CharSequence s) { return s.length(); }
        public String kinds(char c, boolean b, int i, short s) { return "" + c + b + i + s; }
        public String orNull(String s) { return "got " + s; }
        public long wide(long l) { return l; }
    }

    private final Impl impl = new Impl();

    @Test
    void callsMethodWithArguments() throws Exception {
        assertEquals(5, impl.invokeFunction("add", 2, 3));
        assertEquals(3, impl.invokeFunction("length", "abc"));
    }

    @Test
    void callsNoArgumentMethod() throws Exception {
        assertEquals("hello", impl.invokeFunction("hello"));
        // Casting null to Object[] passes a null array, which should behave like no arguments.
        assertEquals("hello", impl.invokeFunction("hello", (Object[]) null));
    }

    @Test
    void reportsMissingMethod() {
        var e = assertThrows(NullPointerException.class, () -> impl.invokeFunction("nope", 1));
        assertEquals(Impl.class.getName() + " not find Method: nope", e.getMessage());
        assertThrows(NullPointerException.class, () -> impl.invokeFunction("add", "2", "3"));
        // A wrong name with arguments gives NullPointerException, but with no arguments it gives
        // NoSuchMethodException.
        assertThrows(NoSuchMethodException.class, () -> impl.invokeFunction("nope"));
    }

    @Test
    void argumentMatchingRules() throws Exception {
        assertEquals("xtrue74", impl.invokeFunction("kinds", 'x', true, 7, (short) 4));
        // The Object cast passes null as one argument, which matches the String parameter.
        assertEquals("got null", impl.invokeFunction("orNull", (Object) null));
        // An Integer does not match a long parameter, so no widening happens.
        assertThrows(NullPointerException.class, () -> impl.invokeFunction("wide", 7));
        assertEquals("hi", Hidden.create().invokeFunction("hi"));
    }
}
