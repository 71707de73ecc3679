package com.teldetec.toilet.mod.melonplayground.Fragment;

/** cat6Fragment's Ok on the offline dialog, the same as cat5Fragment's. */
public final class Cat6ExitClickListener extends Cat5ExitClickListener {
}
