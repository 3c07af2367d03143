/*
 * Runs the same fetch, validate and cache flow as AgainstDataTask, using the getLqClasli endpoint
 * and the key + tag cache entry. The difference is the delivery: the parsed LqAgainstBean goes to
 * notifyAgainstListeners together with a BaseBean and a LinearLayout that the caller supplied, so
 * listeners get back the view the result belongs to. Errors use category "lqAnalysisData" and
 * status "-1", and every error path stops the run.
 */
package analysis;

import android.widget.LinearLayout;

import util.JsonUtils;
import util.NetworkUtils;

import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;

class AgainstLayoutTask implements Runnable {
                    final  AnalysisPresenter owner;
                    final  boolean useCache;
                    final  String key, tag;
                    /**
                     * The caller's BaseBean is handed back unchanged to onLqAgainstRendered next
                     * to the fetched data. It is never read here.
                     */
                    final BaseBean bean;
                    /**
                     * The layout is passed through to listeners. They receive it on the thread
                     * that executes run.
                     */
                    final LinearLayout layout;

                    AgainstLayoutTask(AnalysisPresenter owner,boolean useCache,String key,String tag,BaseBean bean,LinearLayout layout){
                        this.owner = owner;
                        this.useCache = useCache;
                        this.key = key;
                        this.tag = tag;
                        this.bean = bean;
                        this.layout = layout;
                    }
                    @Override
                    public void run() {
                        try {
                            String odds = null;
                            // The stored copy is read only when useCache is false. With true the
                            // task always goes to the network.
                            if (!useCache) {
                                odds = owner.dbHelper.getCache(key + tag);
                            }

                            // An empty or blank entry is treated as missing. Connectivity is
                            // checked only when a fetch is needed.
                            if ((odds == null) || ("".equals(odds.trim()))) {
                                if (!NetworkUtils.isNetworkConnected(owner.context)) {
                                    owner.notifyErrorWithTag("lqAnalysisData", "-1", "网络已断开，请检查网络设置", tag);
                                    return;
                                }
                                odds = owner.mHttpCommonInterface.getLqClasli(key);
                            }

                            if (odds == null || "".equals(odds.trim())) {
                                owner.notifyErrorWithTag("lqAnalysisData", "-1", "暂无分析数据", tag);
                                return;
                            }

                            ReturnBean returnBean = JsonUtils.fromJson(odds, ReturnBean.class);
                            // Any errorCode other than "0000" ends the run with the server's
                            // message. A null ReturnBean is not treated as an error.
                            if ((returnBean != null) && (!"0000".equals(returnBean.getErrorCode()))) {
                                owner.notifyErrorWithTag("lqAnalysisData", "-1", returnBean.getMessage(), tag);
                                return;
                            }

                            // This step runs only after validation, so rejected responses are
                            // never written. Because AgainstDataTask uses the same key + tag and
                            // endpoint, the two tasks read each other's entries.
                            if (owner.dbHelper != null) {
                                owner.dbHelper.putCache(key + tag, odds);
                            }

                            LqAgainstBean lqAgainstBean = JsonUtils.fromJson(odds, LqAgainstBean.class);
                            owner.notifyAgainstListeners(bean,lqAgainstBean,this.layout, tag);
                        } catch (Exception e) {
                            owner.notifyErrorWithTag("lqAnalysisData", "-1", "网络异常", tag);
                            e.printStackTrace();
                        }
                    }
                }
