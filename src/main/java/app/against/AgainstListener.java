/*
 * Callback for a loaded against table: rows arrive grouped as lists of beans, together with
 * totalGames, heLi and batchNo strings.
 */
package app.against;

import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

public interface AgainstListener {

    void onJcAgainstLoaded(List<List<JCAgainstDataBean>> rows, String totalGames, String heLi, String batchNo);
    void onLqTeamsLoaded(List<List<LqTeamsInfo>> rows, String totalGames, String heLi, String batchNo);
}
