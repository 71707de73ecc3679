/*
 * Opens the post of a Cat5SearchAdapter result, using that adapter's fragment and its analytics.
 */
package com.teldetec.toilet.mod.melonplayground.Fragment;

import com.teldetec.toilet.mod.melonplayground.Post;

final class Cat5SearchClickListener extends OpenPostClickListener {
    Cat5SearchClickListener(Cat5SearchAdapter host, Post post) {
        super(host.fragment, host.fragment.analytics, post);
    }
}
