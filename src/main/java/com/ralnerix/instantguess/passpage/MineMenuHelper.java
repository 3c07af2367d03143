package com.ralnerix.instantguess.passpage;

import com.ralnerix.instantguess.model.MineFucBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds the "mine" menu from fixed keys.
 */
public class MineMenuHelper {

    public static String[] menuKeys = {
            "update",
            "feedBack",
            "hotLine",
            "about"
    };
    public static HashMap<String, String> menuTitles = new PassMineFunctionManager$1();
    public static HashMap<String, Integer> menuImageIds = new PassMineFunctionManager$2();

    /**
     * Items follow the order of menuKeys. Each key's title and image id are looked up by that key,
     * so every key must also appear in menuTitles and menuImageIds.
     */
    public static List<MineFucBean> buildMenuItems() {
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

}
