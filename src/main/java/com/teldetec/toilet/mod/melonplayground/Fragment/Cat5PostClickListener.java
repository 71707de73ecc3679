/*
 * Opens the post of a Cat5PostAdapter row, using that adapter's fragment and its analytics.
 */
package com.teldetec.toilet.mod.melonplayground.Fragment;

import com.teldetec.toilet.mod.melonplayground.Post;

final class Cat5PostClickListener extends OpenPostClickListener {
    Cat5PostClickListener(Cat5PostAdapter host, Post post) {
        super(host.fragment, host.fragment.analytics, post);
    }
}
