/*
 * Builds the list of entries shown on the mine page. For each key in menuKeys, in order, it
 * creates a bean carrying the key plus the title and icon looked up in two static maps. Those maps
 * are filled by the constructors of their private subclasses.
 */
package com.ralnerix.instantguess.passpage;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.MineFucBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineMenuHelper {

    /**
     * The order here sets the order of the built menu. Each key must also be present in both maps,
     * or its title and icon lookups return null.
     */
    public static String[] menuKeys = {
            "update",
            "feedBack",
            "hotLine",
            "about"
    };
    public static HashMap<String, String> menuTitles = new MenuTitles();
    public static HashMap<String, Integer> menuImageIds = new MenuImageIds();

    public static List<MineFucBean> buildMenuItems() {
        // A new list and new beans are built on every call.
        List<MineFucBean> mineFuctionDatas = new ArrayList<>();
        for (int index = 0; index < menuKeys.length; ++index) {
            MineFucBean fucBean = new MineFucBean();
            fucBean.setTitle(menuTitles.get(menuKeys[index]));
            fucBean.setImgId(menuImageIds.get(menuKeys[index]));
            fucBean.setKey(menuKeys[index]);
            mineFuctionDatas.add(fucBean);
        }
        return mineFuctionDatas;
    }

    private static final class MenuTitles extends HashMap<String, String> {
        MenuTitles() {
            this.put("update", "检查更新");
            this.put("feedBack", "意见反馈");
            this.put("hotLine", "客服热线");
            this.put("about", "关于我们");
        }
    }

    private static final class MenuImageIds extends HashMap<String, Integer> {
        MenuImageIds() {
            this.put("update", R.drawable.mine_update_icon);
            this.put("feedBack", R.drawable.mine_feed_icon);
            this.put("hotLine", R.drawable.mine_service_icon);
            this.put("about", R.drawable.mine_about_icon);
        }
    }
}
