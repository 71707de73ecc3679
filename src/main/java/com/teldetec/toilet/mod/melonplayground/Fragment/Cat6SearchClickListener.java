/*
 * Opens the post of a Cat6SearchAdapter result, using that adapter's fragment and its analytics.
 */
package com.teldetec.toilet.mod.melonplayground.Fragment;

import com.teldetec.toilet.mod.melonplayground.Post;

final class Cat6SearchClickListener extends OpenPostClickListener {
    Cat6SearchClickListener(Cat6SearchAdapter host, Post post) {
        super(host.fragment, host.fragment.analytics, post);
    }
}
