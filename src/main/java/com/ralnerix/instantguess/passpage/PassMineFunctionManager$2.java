package com.ralnerix.instantguess.passpage;

import com.ralnerix.instantguess.R;

import java.util.HashMap;

/**
 * Menu icon drawables. The keys must match the label map's keys for each item.
 */
final class PassMineFunctionManager$2 extends HashMap<String, Integer> {
        PassMineFunctionManager$2() {
            this.put("update", R.drawable.mine_update_icon);
            this.put("feedBack", R.drawable.mine_feed_icon);
            this.put("hotLine", R.drawable.mine_service_icon);
            this.put("about", R.drawable.mine_about_icon);
        }
    }
