package com.ralnerix.instantguess.passpage;

import java.util.HashMap;

/**
 * Menu labels, keyed the same way as the icon map.
 */
final class PassMineFunctionManager$1 extends HashMap<String, String> {
        PassMineFunctionManager$1() {
            this.put("update", "检查更新");
            this.put("feedBack", "意见反馈");
            this.put("hotLine", "客服热线");
            this.put("about", "关于我们");
        }
    }
