package api;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import presenter.KeyboardClickListener;

/**
 * 行为数据上报（如启动时的 "app_activate"）：在后台线程通过 RequestApi.submitBehavior
 * 提交到 behavior/submit，结果不处理。
 */
@Singleton
public class ApiService {

    @Inject
    private RequestApi requestApi;

    /**
     * @param id        行为标识
     * @param secretKey 随机串
     * @param detail    行为内容
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param extra     附加信息（未上报）
     */
    public void request(final String id, final String secretKey, final String detail, final String startTime,
                        final String endTime, String extra) {
        KeyboardClickListener.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                requestApi.submitBehavior(id, secretKey, detail, startTime, endTime);
            }
        });
    }
}
