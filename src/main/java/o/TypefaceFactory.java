/*
 * TypefaceCompatApi26Impl variant that builds a Typeface from one font family by calling
 * Typeface's createFromFamiliesWithDefault through reflection. The overridden lookup finds the
 * version of that method taking an array of the family class, a String and two ints, and makes it
 * accessible for the invoke.
 */
package o;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import androidx.core.graphics.TypefaceCompatApi26Impl;

public class TypefaceFactory extends TypefaceCompatApi26Impl
{
    @Override
    protected Typeface createFromFamiliesWithDefault(final java.lang.Object o) {
        try {
            // The reflected method takes an array, so the single family is wrapped in a
            // one-element array of the family class; "sans-serif" and -1 for both ints are passed
            // with it.
            final java.lang.Object invoke = Array.newInstance(this.mFontFamily, 1);
            Array.set(invoke, 0, o);
            return (Typeface)mCreateFromFamiliesWithDefault.invoke(null, invoke, "sans-serif", -1, -1);
        }
        catch (IllegalAccessException | InvocationTargetException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    protected Method obtainCreateFromFamiliesWithDefaultMethod(final java.lang.Class<?> componentType) throws NoSuchMethodException {
        final Method declaredMethod = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(componentType, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        // setAccessible lets invoke succeed even when the declared method is not public.
        declaredMethod.setAccessible(true);
        return declaredMethod;
    }
}
