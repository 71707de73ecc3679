/*
 * Opens the post of a Cat6PostAdapter row, using that adapter's fragment and its analytics.
 */
package com.teldetec.toilet.mod.melonplayground.Fragment;

import com.teldetec.toilet.mod.melonplayground.Post;

final class Cat6PostClickListener extends OpenPostClickListener {
    Cat6PostClickListener(Cat6PostAdapter host, Post post) {
        super(host.fragment, host.fragment.analytics, post);
    }
}
