/*
 * Fills caller-supplied collections with a fixed index of injection metadata and returns no
 * values. The field method keeps one inner map per annotation name, first com.google.inject.Inject
 * and then roboguice.inject.InjectView. Each inner map goes from a fully qualified class name to
 * the set of member names that carry that annotation in that class. Two further methods list class
 * names: classes that hold any injection point, and classes offered for binding; the second adds
 * fragment-manager types only when FragmentUtil flags say so. The method and constructor variants
 * add nothing, and no state survives between calls.
 */
import com.google.inject.AnnotationDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import roboguice.fragment.FragmentUtil;

/**
 * Precomputed RoboGuice index of injected fields, injection points and bindable classes.
 */
public class InjectionAnnotationDatabase extends AnnotationDatabase {

    /**
     * Walks through two passes in a fixed order, Inject entries and then InjectView entries, and
     * writes everything into annotationMap in place. A null annotationMap throws
     * NullPointerException at the first get. Keys for other annotations are never touched. Inside
     * the two annotation keys, class entries the caller already had survive unless this method
     * writes the same class name, in which case the caller's set is replaced, not merged.
     */
    @Override
    public void fillAnnotationClassesAndFieldsNames(
            HashMap<String, Map<String, Set<String>>> annotationMap) {
        // The lookup is by the annotation's fully qualified name as a plain string. If a caller
        // had registered the same annotation under any other spelling, that entry would not be
        // found, and a second, separate inner map would be created next to it.
        Map<String, Set<String>> injectMap = annotationMap.get("com.google.inject.Inject");
        // An inner map the caller already stored under this key is reused, so entries for classes
        // not written below stay visible afterwards. A new map is created only when the key is
        // absent.
        if(injectMap == null){
            // The new inner map uses a plain HashMap, so the order in which classes are put below
            // has no effect on lookups or on iteration order.
            injectMap = new HashMap<String, Set<String>>();
            // The new map is registered before it is filled, so every put below lands in the
            // object the caller will read. Without this put, the caller's annotationMap would
            // still have no Inject key after the method returns.
            annotationMap.put("com.google.inject.Inject", injectMap);
        }
        // Each class gets its own freshly created HashSet, and no set is shared between two class
        // keys. Changing one class's names through the map therefore never alters another class's
        // entry. Every name is an exact, case-sensitive string.
        Set<String> jcPrizeOptTicketDetailActivityStringSet = new HashSet<String>();
        jcPrizeOptTicketDetailActivityStringSet.add("lotteryService");
        jcPrizeOptTicketDetailActivityStringSet.add("publicMethod");
        jcPrizeOptTicketDetailActivityStringSet.add("qmcActivityManager");
        // HashMap.put replaces whatever the caller had stored for this class name. For example, if
        // the caller had put a set holding only "x" under JCPrizeOptTicketDetailActivity,
        // afterwards only lotteryService, publicMethod and qmcActivityManager are listed, and "x"
        // is gone.
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.JCPrizeOptTicketDetailActivity", jcPrizeOptTicketDetailActivityStringSet);

        // This set has a single name, "context". The same string appears under many classes
        // further down, and each occurrence lives in its own set, so this one name cannot collide
        // across classes.
        Set<String> timeSelectorWindowStringSet = new HashSet<String>();
        timeSelectorWindowStringSet.add("context");
        injectMap.put("com.ralnerix.instantguess.component.popuwindow.TimeSelectorWindow", timeSelectorWindowStringSet);

        // This set stores httpCommonInterface. Other classes below store httpCommonInterfance or
        // mHttpCommonInterface instead. Strings are compared exactly, so each entry has to equal
        // the member name as spelled in its own class; a spelling that is correct for one class is
        // not interchangeable with another's.
        Set<String> matchLiveServiceStringSet = new HashSet<String>();
        matchLiveServiceStringSet.add("httpCommonInterface");
        injectMap.put("com.ralnerix.instantguess.controller.service.match.MatchLiveService", matchLiveServiceStringSet);

        // Four names for this class. HashSet iteration does not follow the order of the add calls,
        // so reordering these lines changes nothing. Adding the same name twice would still leave
        // four entries.
        Set<String> popWindowsServiceStringSet = new HashSet<String>();
        popWindowsServiceStringSet.add("httpCommonInterfance");
        popWindowsServiceStringSet.add("shellRW");
        popWindowsServiceStringSet.add("popWindowImgManager");
        popWindowsServiceStringSet.add("commonUtil");
        injectMap.put("com.ralnerix.instantguess.controller.service.PopWindowsService", popWindowsServiceStringSet);

        // The key here is the QmActivityManager class, and its own list holds only "context". That
        // list is unrelated to the member strings qmActivityManager and qmcActivityManager that
        // other classes record, because class keys and member names are never compared with each
        // other.
        Set<String> qmActivityManagerStringSet = new HashSet<String>();
        qmActivityManagerStringSet.add("context");
        injectMap.put("com.ralnerix.instantguess.manager.QmActivityManager", qmActivityManagerStringSet);

        Set<String> homeHotMatchesServiceStringSet = new HashSet<String>();
        homeHotMatchesServiceStringSet.add("httpCommonInterfance");
        injectMap.put("com.ralnerix.instantguess.controller.service.home.HomeHotMatchesService", homeHotMatchesServiceStringSet);

        // Five names. RecommendOrderListActivity has no InjectView entry further down, so it
        // appears only in this inner map.
        Set<String> recommendOrderListActivityStringSet = new HashSet<String>();
        recommendOrderListActivityStringSet.add("betOrderService");
        recommendOrderListActivityStringSet.add("userUtils");
        recommendOrderListActivityStringSet.add("userCenterService");
        recommendOrderListActivityStringSet.add("qmcErrorHandler");
        recommendOrderListActivityStringSet.add("userBean");
        injectMap.put("com.ralnerix.instantguess.activity.order.RecommendOrderListActivity", recommendOrderListActivityStringSet);

        // Two names. TabMatchActivity is keyed again in the InjectView map further down, and the
        // two inner maps hold separate sets for it, so editing one leaves the other unchanged.
        Set<String> tabMatchActivityStringSet = new HashSet<String>();
        tabMatchActivityStringSet.add("publicMethod");
        tabMatchActivityStringSet.add("mContext");
        injectMap.put("com.ralnerix.instantguess.activity.oldmatch.TabMatchActivity", tabMatchActivityStringSet);

        // The single name here is shellRw, with a lowercase w. Other classes record shellRW.
        // Because matching is case-sensitive, these are two distinct strings and each must match
        // its own class.
        Set<String> analysisOuPeiCompanyActivityStringSet = new HashSet<String>();
        analysisOuPeiCompanyActivityStringSet.add("shellRw");
        injectMap.put("com.ralnerix.instantguess.activity.analysis.AnalysisOuPeiCompanyActivity", analysisOuPeiCompanyActivityStringSet);

        // Seven names. One of them is dynamicTitlePopWindow, a member of this activity. The
        // DynamicTitlePopWindow class has its own separate entry further down, keyed by its full
        // class name, with just "context".
        Set<String> rechargeActivityStringSet = new HashSet<String>();
        rechargeActivityStringSet.add("sharedPreferences");
        rechargeActivityStringSet.add("configResourceService");
        rechargeActivityStringSet.add("userUtils");
        rechargeActivityStringSet.add("rechargeService");
        rechargeActivityStringSet.add("dynamicTitlePopWindow");
        rechargeActivityStringSet.add("qmcErrorHandler");
        rechargeActivityStringSet.add("rechargeManager");
        injectMap.put("com.ralnerix.instantguess.activity.recharge.RechargeActivity", rechargeActivityStringSet);

        // Nine names, four of which end in Fragment: scheduleFragment, currentFragment,
        // careFragment and resultFragment. The bindable list later names MatchScheduleFragment,
        // MatchCurrentFragment, MatchCareFragment and MatchResultFragment, but this index stores
        // names only, not member types.
        Set<String> matchCodeBaseActivityStringSet = new HashSet<String>();
        matchCodeBaseActivityStringSet.add("matchLiveService");
        matchCodeBaseActivityStringSet.add("shellRW");
        matchCodeBaseActivityStringSet.add("scheduleFragment");
        matchCodeBaseActivityStringSet.add("userUtils");
        matchCodeBaseActivityStringSet.add("commonService");
        matchCodeBaseActivityStringSet.add("currentFragment");
        matchCodeBaseActivityStringSet.add("careFragment");
        matchCodeBaseActivityStringSet.add("resultFragment");
        matchCodeBaseActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.match.MatchCodeBaseActivity", matchCodeBaseActivityStringSet);

        // Four names. Compared with ZqOddsDetailActivity further down, this set also has
        // publicMethod, while ZqOddsDetailActivity lists only the other three. The two view sets
        // for these classes are identical.
        Set<String> lqOddsDetailActivityStringSet = new HashSet<String>();
        lqOddsDetailActivityStringSet.add("publicMethod");
        lqOddsDetailActivityStringSet.add("qmcActivityManager");
        lqOddsDetailActivityStringSet.add("analysisDataService");
        lqOddsDetailActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.lq.LqOddsDetailActivity", lqOddsDetailActivityStringSet);

        // Four names. AnalysisZqOddsDetailActivity also has an eleven-name InjectView set further
        // down.
        Set<String> analysisZqOddsDetailActivityStringSet = new HashSet<String>();
        analysisZqOddsDetailActivityStringSet.add("publicMethod");
        analysisZqOddsDetailActivityStringSet.add("instantGuessService");
        analysisZqOddsDetailActivityStringSet.add("qmcActivityManager");
        analysisZqOddsDetailActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.analysis.AnalysisZqOddsDetailActivity", analysisZqOddsDetailActivityStringSet);

        // DbHelper's own list holds just "context". The member name dbHelper is recorded in
        // ZqAnalysisDataService, AnalysisDataService, LqAlysisDataService and LotteryService.
        Set<String> dbHelperStringSet = new HashSet<String>();
        dbHelperStringSet.add("context");
        injectMap.put("com.ralnerix.instantguess.data.DbHelper", dbHelperStringSet);

        // Four names, including exportDataService. The class ExpertDataService is keyed separately
        // with mHttpCommonInterface, because class keys and member names are not compared with
        // each other.
        Set<String> tabExpertActivityStringSet = new HashSet<String>();
        tabExpertActivityStringSet.add("shellRw");
        tabExpertActivityStringSet.add("userUtils");
        tabExpertActivityStringSet.add("exportDataService");
        tabExpertActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.home.TabExpertActivity", tabExpertActivityStringSet);

        // Five names. The same class key gets a fourteen-name InjectView set further down. The two
        // entries are stored independently under different annotation keys.
        Set<String> lqAnalysisBaseActivityStringSet = new HashSet<String>();
        lqAnalysisBaseActivityStringSet.add("sharedPreferences");
        lqAnalysisBaseActivityStringSet.add("lqAlysisDataService");
        lqAnalysisBaseActivityStringSet.add("qmcActivityManager");
        lqAnalysisBaseActivityStringSet.add("mPublicMethod");
        lqAnalysisBaseActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisBaseActivity", lqAnalysisBaseActivityStringSet);

        // Fourteen names, from publicMethod through jcLqAddView. The bindable list includes a
        // JcLqAddView class, but whether that class is what this member refers to is not recorded
        // here.
        Set<String> jcLqOrderActivityStringSet = new HashSet<String>();
        jcLqOrderActivityStringSet.add("publicMethod");
        jcLqOrderActivityStringSet.add("qmcActivityManager");
        jcLqOrderActivityStringSet.add("lotteryManager");
        jcLqOrderActivityStringSet.add("userUtils");
        jcLqOrderActivityStringSet.add("mContext");
        jcLqOrderActivityStringSet.add("userBean");
        jcLqOrderActivityStringSet.add("commonPopWindow");
        jcLqOrderActivityStringSet.add("httpCommonInterfance");
        jcLqOrderActivityStringSet.add("lotteryService");
        jcLqOrderActivityStringSet.add("numberBasket");
        jcLqOrderActivityStringSet.add("shellRW");
        jcLqOrderActivityStringSet.add("goldConfigService");
        jcLqOrderActivityStringSet.add("userCenterService");
        jcLqOrderActivityStringSet.add("jcLqAddView");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.lq.JcLqOrderActivity", jcLqOrderActivityStringSet);

        // Two names. DataOrderDetailActivity appears nowhere else in this index except the
        // injection-point list.
        Set<String> dataOrderDetailActivityStringSet = new HashSet<String>();
        dataOrderDetailActivityStringSet.add("orderDetailService");
        dataOrderDetailActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.order.DataOrderDetailActivity", dataOrderDetailActivityStringSet);

        // Fourteen names. Most of them also appear in InstantGuessCadeBaseActivity's eighteen-name
        // set, but each class keeps its own list, so changes to one do not carry over to the
        // other.
        Set<String> instantGuessDetailActivityStringSet = new HashSet<String>();
        instantGuessDetailActivityStringSet.add("publicMethod");
        instantGuessDetailActivityStringSet.add("lotteryManager");
        instantGuessDetailActivityStringSet.add("userUtils");
        instantGuessDetailActivityStringSet.add("commonService");
        instantGuessDetailActivityStringSet.add("noviceGuidConfig");
        instantGuessDetailActivityStringSet.add("mContext");
        instantGuessDetailActivityStringSet.add("userBean");
        instantGuessDetailActivityStringSet.add("commonPopWindow");
        instantGuessDetailActivityStringSet.add("lotteryService");
        instantGuessDetailActivityStringSet.add("instantGuessService");
        instantGuessDetailActivityStringSet.add("shellRW");
        instantGuessDetailActivityStringSet.add("userCenterService");
        instantGuessDetailActivityStringSet.add("betInfomationTool");
        instantGuessDetailActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity", instantGuessDetailActivityStringSet);

        // Three names. "context" here is a plain string, the same one used by many other classes,
        // and it is stored in this class's own set.
        Set<String> actionActivityStringSet = new HashSet<String>();
        actionActivityStringSet.add("configResourceService");
        actionActivityStringSet.add("context");
        actionActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.information.ActionActivity", actionActivityStringSet);

        // These six names (shellRW, publicMethod, userUtils, qmActivityManager, userBean,
        // rechargeManager) are exactly the set stored for ActionDetailActivity further down. The
        // two are separate HashSet instances, so a change meant for both classes has to be made in
        // both blocks.
        Set<String> passActionDetailActivityStringSet = new HashSet<String>();
        passActionDetailActivityStringSet.add("shellRW");
        passActionDetailActivityStringSet.add("publicMethod");
        passActionDetailActivityStringSet.add("userUtils");
        passActionDetailActivityStringSet.add("qmActivityManager");
        passActionDetailActivityStringSet.add("userBean");
        passActionDetailActivityStringSet.add("rechargeManager");
        injectMap.put("com.ralnerix.instantguess.passpage.PassActionDetailActivity", passActionDetailActivityStringSet);

        // PassMatchAgainstFocusAdapter, PassMatchAgainstAdapter, MatchAgainstAdapter and
        // MatchAgainstFocusAdapter each record only matchLiveDataManager. MatchLiveDataManager is
        // listed among the bindable classes.
        Set<String> passMatchAgainstFocusAdapterStringSet = new HashSet<String>();
        passMatchAgainstFocusAdapterStringSet.add("matchLiveDataManager");
        injectMap.put("com.ralnerix.instantguess.passpage.PassMatchAgainstFocusAdapter", passMatchAgainstFocusAdapterStringSet);

        // Four names. NoticeZqMainActivity also has a fifteen-name view set further down.
        Set<String> noticeZqMainActivityStringSet = new HashSet<String>();
        noticeZqMainActivityStringSet.add("publicMethod");
        noticeZqMainActivityStringSet.add("qmcActivityManager");
        noticeZqMainActivityStringSet.add("jcNoticeNewService");
        noticeZqMainActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.zq.NoticeZqMainActivity", noticeZqMainActivityStringSet);

        // A single name, "context". The CommonPopWindow class is also listed among the bindable
        // classes, and many screens below record a member named commonPopWindow.
        Set<String> commonPopWindowStringSet = new HashSet<String>();
        commonPopWindowStringSet.add("context");
        injectMap.put("com.ralnerix.instantguess.component.popuwindow.CommonPopWindow", commonPopWindowStringSet);

        Set<String> passMatchAgainstAdapterStringSet = new HashSet<String>();
        passMatchAgainstAdapterStringSet.add("matchLiveDataManager");
        injectMap.put("com.ralnerix.instantguess.passpage.PassMatchAgainstAdapter", passMatchAgainstAdapterStringSet);

        // Three names. This class is also keyed in the InjectView map with twelve view names.
        Set<String> biFaBusinessRankingActivityStringSet = new HashSet<String>();
        biFaBusinessRankingActivityStringSet.add("publicMethod");
        biFaBusinessRankingActivityStringSet.add("instantGuessService");
        biFaBusinessRankingActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.analysis.BiFaBusinessRankingActivity", biFaBusinessRankingActivityStringSet);

        // The same three names as JCPrizeOptTicketDetailActivity, in a separate set. Their view
        // sets differ by one name: this class also lists ticketDetailBtn.
        Set<String> jcPrizeOptDetailActivityStringSet = new HashSet<String>();
        jcPrizeOptDetailActivityStringSet.add("lotteryService");
        jcPrizeOptDetailActivityStringSet.add("publicMethod");
        jcPrizeOptDetailActivityStringSet.add("qmcActivityManager");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.JCPrizeOptDetailActivity", jcPrizeOptDetailActivityStringSet);

        Set<String> popWindowImgManagerStringSet = new HashSet<String>();
        popWindowImgManagerStringSet.add("context");
        injectMap.put("com.ralnerix.instantguess.util.image.PopWindowImgManager", popWindowImgManagerStringSet);

        // Six names, including goldCanExPopWindow and lotteryTimeSelectorWindow.
        // GoldCanExPopWindow and LotteryTimeSelectorWindow each have their own one-name entries
        // keyed by full class name.
        Set<String> goldDetailActivityStringSet = new HashSet<String>();
        goldDetailActivityStringSet.add("goldCanExPopWindow");
        goldDetailActivityStringSet.add("lotteryTimeSelectorWindow");
        goldDetailActivityStringSet.add("goldDetailService");
        goldDetailActivityStringSet.add("userCenterService");
        goldDetailActivityStringSet.add("userUtils");
        goldDetailActivityStringSet.add("userBean");
        injectMap.put("com.ralnerix.instantguess.activity.personal.GoldDetailActivity", goldDetailActivityStringSet);

        // Like most services in this map, the list has a single HTTP-interface name. The spelling
        // used here is httpCommonInterfance.
        Set<String> goldConfigServiceStringSet = new HashSet<String>();
        goldConfigServiceStringSet.add("httpCommonInterfance");
        injectMap.put("com.ralnerix.instantguess.controller.service.goldlottery.GoldConfigService", goldConfigServiceStringSet);

        // Two names, shellRW and context. The HttpCommonInterface entry further down records the
        // string ConstantsInterface with a capital C, which is compared exactly against its own
        // class's members, not against this class key.
        Set<String> constantsInterfaceStringSet = new HashSet<String>();
        constantsInterfaceStringSet.add("shellRW");
        constantsInterfaceStringSet.add("context");
        injectMap.put("com.ralnerix.instantguess.net.interfaces.ConstantsInterface", constantsInterfaceStringSet);

        // LotteryManager lists goldLotteryManager, and GoldLotteryManager's own entry lists
        // shellRW. This index only records the names at each level; it does not link the two
        // entries.
        Set<String> lotteryManagerStringSet = new HashSet<String>();
        lotteryManagerStringSet.add("goldLotteryManager");
        injectMap.put("com.ralnerix.instantguess.manager.LotteryManager", lotteryManagerStringSet);

        // These five names (shellRw, matchScoreService, matchSelectWindow, qmcErrorHandler,
        // dataSelectWindow) also form PassTabScoreListActivity's set. They are kept as two
        // independent sets.
        Set<String> tabScoreListActivityStringSet = new HashSet<String>();
        tabScoreListActivityStringSet.add("shellRw");
        tabScoreListActivityStringSet.add("matchScoreService");
        tabScoreListActivityStringSet.add("matchSelectWindow");
        tabScoreListActivityStringSet.add("qmcErrorHandler");
        tabScoreListActivityStringSet.add("dataSelectWindow");
        injectMap.put("com.ralnerix.instantguess.activity.oldmatch.TabScoreListActivity", tabScoreListActivityStringSet);

        // Eleven names. Both lotteryService and httpCommonInterface appear here; other screens in
        // the same area use the httpCommonInterfance spelling instead, so each set must follow its
        // own class.
        Set<String> betSuccessActivityStringSet = new HashSet<String>();
        betSuccessActivityStringSet.add("lotteryService");
        betSuccessActivityStringSet.add("joinService");
        betSuccessActivityStringSet.add("publicMethod");
        betSuccessActivityStringSet.add("numberBasket");
        betSuccessActivityStringSet.add("shellRW");
        betSuccessActivityStringSet.add("qmcActivityManager");
        betSuccessActivityStringSet.add("lotteryManager");
        betSuccessActivityStringSet.add("httpCommonInterface");
        betSuccessActivityStringSet.add("userUtils");
        betSuccessActivityStringSet.add("userCenterService");
        betSuccessActivityStringSet.add("mContext");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.BetSuccessActivity", betSuccessActivityStringSet);

        // Four names. QmcSystemService is itself recorded as a member, named qmcSystemService, in
        // SmsVerificationActivity, PasswordLoginActivity and StartActivity.
        Set<String> qmcSystemServiceStringSet = new HashSet<String>();
        qmcSystemServiceStringSet.add("shellRW");
        qmcSystemServiceStringSet.add("context");
        qmcSystemServiceStringSet.add("httpCommonInterface");
        qmcSystemServiceStringSet.add("userUtils");
        injectMap.put("com.ralnerix.instantguess.controller.service.QmcSystemService", qmcSystemServiceStringSet);

        Set<String> formatSettingManagerStringSet = new HashSet<String>();
        formatSettingManagerStringSet.add("shellRW");
        formatSettingManagerStringSet.add("context");
        injectMap.put("com.ralnerix.instantguess.constants.FormatSettingManager", formatSettingManagerStringSet);

        // A single name. BetOrderService is recorded as a member, named betOrderService, by
        // RecommendOrderListActivity and BetRecordActivity.
        Set<String> betOrderServiceStringSet = new HashSet<String>();
        betOrderServiceStringSet.add("httpCommonInterfance");
        injectMap.put("com.ralnerix.instantguess.controller.service.BetOrderService", betOrderServiceStringSet);

        // Fourteen names. Compared with JcLqOrderActivity, this set has mJCAddViewMiss and
        // gameBetCopy in place of jcLqAddView and mContext. Its view set is JcLqOrderActivity's
        // plus one more name.
        Set<String> jcOrdersActivityStringSet = new HashSet<String>();
        jcOrdersActivityStringSet.add("publicMethod");
        jcOrdersActivityStringSet.add("qmcActivityManager");
        jcOrdersActivityStringSet.add("lotteryManager");
        jcOrdersActivityStringSet.add("userUtils");
        jcOrdersActivityStringSet.add("userBean");
        jcOrdersActivityStringSet.add("commonPopWindow");
        jcOrdersActivityStringSet.add("httpCommonInterfance");
        jcOrdersActivityStringSet.add("lotteryService");
        jcOrdersActivityStringSet.add("shellRW");
        jcOrdersActivityStringSet.add("numberBasket");
        jcOrdersActivityStringSet.add("mJCAddViewMiss");
        jcOrdersActivityStringSet.add("goldConfigService");
        jcOrdersActivityStringSet.add("userCenterService");
        jcOrdersActivityStringSet.add("gameBetCopy");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.JCOrdersActivity", jcOrdersActivityStringSet);

        // Fourteen names, mixing prefixed names such as mHttpCommonInterface, mPublicMethod and
        // mSharedPreferences with plain ones such as userUtils. Each string is taken literally.
        Set<String> smsVerificationActivityStringSet = new HashSet<String>();
        smsVerificationActivityStringSet.add("popWindowsService");
        smsVerificationActivityStringSet.add("mHttpCommonInterface");
        smsVerificationActivityStringSet.add("loginAndOutService");
        smsVerificationActivityStringSet.add("mPublicMethod");
        smsVerificationActivityStringSet.add("userUtils");
        smsVerificationActivityStringSet.add("rechargeService");
        smsVerificationActivityStringSet.add("commonService");
        smsVerificationActivityStringSet.add("userBean");
        smsVerificationActivityStringSet.add("mSharedPreferences");
        smsVerificationActivityStringSet.add("matchLiveService");
        smsVerificationActivityStringSet.add("matchLiveDataManager");
        smsVerificationActivityStringSet.add("userCenterService");
        smsVerificationActivityStringSet.add("qmcSystemService");
        smsVerificationActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.login.SmsVerificationActivity", smsVerificationActivityStringSet);

        // Two names, context and commonsharedPreferences. UserUtils is recorded as a member, named
        // userUtils, in many classes; PasswordLoginActivity uses mUserUtils instead.
        Set<String> userUtilsStringSet = new HashSet<String>();
        userUtilsStringSet.add("context");
        userUtilsStringSet.add("commonsharedPreferences");
        injectMap.put("com.ralnerix.instantguess.model.UserUtils", userUtilsStringSet);

        // Two names. The string shelw also appears under VerifiedRealNameActivity, SettingActivity
        // and AboutActivity, and it is distinct from both shellRW and shellRw.
        Set<String> pushSettingActivityStringSet = new HashSet<String>();
        pushSettingActivityStringSet.add("httpCommonInterfance");
        pushSettingActivityStringSet.add("shelw");
        injectMap.put("com.ralnerix.instantguess.activity.setting.PushSettingActivity", pushSettingActivityStringSet);

        Set<String> actionServiceStringSet = new HashSet<String>();
        actionServiceStringSet.add("httpCommonInterface");
        injectMap.put("com.ralnerix.instantguess.controller.service.ActionService", actionServiceStringSet);

        // BaseActivity, BaseFragmentActivity and MatchBaseActivity each record only
        // qmActivityManager. Many other screens record qmcActivityManager, which is a different
        // string.
        Set<String> baseActivityStringSet = new HashSet<String>();
        baseActivityStringSet.add("qmActivityManager");
        injectMap.put("com.ralnerix.instantguess.activity.base.BaseActivity", baseActivityStringSet);

        Set<String> expertRecommendDetailActivityStringSet = new HashSet<String>();
        expertRecommendDetailActivityStringSet.add("buyService");
        expertRecommendDetailActivityStringSet.add("sharedPreferences");
        expertRecommendDetailActivityStringSet.add("userUtils");
        expertRecommendDetailActivityStringSet.add("userCenterService");
        expertRecommendDetailActivityStringSet.add("commonService");
        expertRecommendDetailActivityStringSet.add("qmcErrorHandler");
        expertRecommendDetailActivityStringSet.add("exportDataService");
        expertRecommendDetailActivityStringSet.add("commonPopWindow");
        injectMap.put("com.ralnerix.instantguess.activity.recommend.ExpertRecommendDetailActivity", expertRecommendDetailActivityStringSet);

        // ZqAnalysisDataService, AnalysisDataService and LqAlysisDataService each list the same
        // three names: mHttpCommonInterface, context and dbHelper. Each class has its own set.
        Set<String> zqAnalysisDataServiceStringSet = new HashSet<String>();
        zqAnalysisDataServiceStringSet.add("mHttpCommonInterface");
        zqAnalysisDataServiceStringSet.add("context");
        zqAnalysisDataServiceStringSet.add("dbHelper");
        injectMap.put("com.ralnerix.instantguess.controller.service.ZqAnalysisDataService", zqAnalysisDataServiceStringSet);

        // Five names. PassTabMineActivity has a shorter list than TabMineActivity's eight names
        // further down; the two are unrelated entries.
        Set<String> passTabMineActivityStringSet = new HashSet<String>();
        passTabMineActivityStringSet.add("versionUpdateService");
        passTabMineActivityStringSet.add("userUtils");
        passTabMineActivityStringSet.add("userCenterService");
        passTabMineActivityStringSet.add("userBean");
        passTabMineActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.passpage.PassTabMineActivity", passTabMineActivityStringSet);

        // The single name is lqAlysisDataService. LqAnalysisActivity further down records
        // mLqAlysisDataService, so the two classes are listed with different member strings.
        Set<String> lqExplainActivityStringSet = new HashSet<String>();
        lqExplainActivityStringSet.add("lqAlysisDataService");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.lq.LqExplainActivity", lqExplainActivityStringSet);

        Set<String> lotterySelectorWindowStringSet = new HashSet<String>();
        lotterySelectorWindowStringSet.add("context");
        injectMap.put("com.ralnerix.instantguess.component.LotterySelectorWindow", lotterySelectorWindowStringSet);

        Set<String> lotteryTimeSelectorWindowStringSet = new HashSet<String>();
        lotteryTimeSelectorWindowStringSet.add("context");
        injectMap.put("com.ralnerix.instantguess.component.LotteryTimeSelectorWindow", lotteryTimeSelectorWindowStringSet);

        // Six names, including bindBankPopWindow and shelw. VerifiedRealNameActivity also has a
        // fifteen-name view set further down.
        Set<String> verifiedRealNameActivityStringSet = new HashSet<String>();
        verifiedRealNameActivityStringSet.add("publicMethod");
        verifiedRealNameActivityStringSet.add("userUtils");
        verifiedRealNameActivityStringSet.add("bindBankPopWindow");
        verifiedRealNameActivityStringSet.add("mContext");
        verifiedRealNameActivityStringSet.add("qmcErrorHandler");
        verifiedRealNameActivityStringSet.add("shelw");
        injectMap.put("com.ralnerix.instantguess.activity.recharge.VerifiedRealNameActivity", verifiedRealNameActivityStringSet);

        // Five names, including rwSharedPreferences. The RWSharedPreferences class has its own
        // entry with "context".
        Set<String> informationActivityStringSet = new HashSet<String>();
        informationActivityStringSet.add("publicMethod");
        informationActivityStringSet.add("rwSharedPreferences");
        informationActivityStringSet.add("userCenterService");
        informationActivityStringSet.add("httpCommonInterface");
        informationActivityStringSet.add("userUtils");
        injectMap.put("com.ralnerix.instantguess.activity.information.InformationActivity", informationActivityStringSet);

        // This set is identical to TabScoreListActivity's five names, kept as a separate instance.
        Set<String> passTabScoreListActivityStringSet = new HashSet<String>();
        passTabScoreListActivityStringSet.add("shellRw");
        passTabScoreListActivityStringSet.add("matchScoreService");
        passTabScoreListActivityStringSet.add("matchSelectWindow");
        passTabScoreListActivityStringSet.add("qmcErrorHandler");
        passTabScoreListActivityStringSet.add("dataSelectWindow");
        injectMap.put("com.ralnerix.instantguess.passpage.PassTabScoreListActivity", passTabScoreListActivityStringSet);

        Set<String> gameReplayServiceStringSet = new HashSet<String>();
        gameReplayServiceStringSet.add("httpCommonInterfance");
        injectMap.put("com.ralnerix.instantguess.controller.service.goldlottery.GameReplayService", gameReplayServiceStringSet);

        Set<String> goldCanExPopWindowStringSet = new HashSet<String>();
        goldCanExPopWindowStringSet.add("context");
        injectMap.put("com.ralnerix.instantguess.component.popuwindow.GoldCanExPopWindow", goldCanExPopWindowStringSet);

        // One name, mLqAlysisDataService, with an m prefix. LqExplainActivity above uses
        // lqAlysisDataService without one.
        Set<String> lqAnalysisActivityStringSet = new HashSet<String>();
        lqAnalysisActivityStringSet.add("mLqAlysisDataService");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisActivity", lqAnalysisActivityStringSet);

        Set<String> prizeOptimizeDetailServiceStringSet = new HashSet<String>();
        prizeOptimizeDetailServiceStringSet.add("httpCommonInterfance");
        injectMap.put("com.ralnerix.instantguess.controller.service.goldlottery.PrizeOptimizeDetailService", prizeOptimizeDetailServiceStringSet);

        // Records the same single name as BaseActivity, in its own set.
        Set<String> baseFragmentActivityStringSet = new HashSet<String>();
        baseFragmentActivityStringSet.add("qmActivityManager");
        injectMap.put("com.ralnerix.instantguess.activity.base.BaseFragmentActivity", baseFragmentActivityStringSet);

        Set<String> jcNoticeNewServiceStringSet = new HashSet<String>();
        jcNoticeNewServiceStringSet.add("context");
        jcNoticeNewServiceStringSet.add("httpCommonInterface");
        injectMap.put("com.ralnerix.instantguess.controller.service.goldlottery.zq.JCNoticeNewService", jcNoticeNewServiceStringSet);

        Set<String> buyServiceStringSet = new HashSet<String>();
        buyServiceStringSet.add("httpCommonInterfance");
        injectMap.put("com.ralnerix.instantguess.controller.service.BuyService", buyServiceStringSet);

        // JCService records mHttpCommonInterface, while the neighbouring JoinService and
        // JcUserConfigureService record httpCommonInterfance. All three are exact strings.
        Set<String> jcServiceStringSet = new HashSet<String>();
        jcServiceStringSet.add("mHttpCommonInterface");
        injectMap.put("com.ralnerix.instantguess.controller.service.goldlottery.zq.JCService", jcServiceStringSet);

        // The class key spells QMCErrorHandler with capitals, while screens record the member as
        // qmcErrorHandler. Class keys and member names are never compared with each other, so this
        // difference has no effect on lookups.
        Set<String> qmcErrorHandlerStringSet = new HashSet<String>();
        qmcErrorHandlerStringSet.add("publicMethod");
        qmcErrorHandlerStringSet.add("mContext");
        injectMap.put("com.ralnerix.instantguess.controller.base.handler.QMCErrorHandler", qmcErrorHandlerStringSet);

        Set<String> matchBaseActivityStringSet = new HashSet<String>();
        matchBaseActivityStringSet.add("qmActivityManager");
        injectMap.put("com.ralnerix.instantguess.activity.match.MatchBaseActivity", matchBaseActivityStringSet);

        Set<String> loginAndOutServiceStringSet = new HashSet<String>();
        loginAndOutServiceStringSet.add("mHttpCommonInterface");
        injectMap.put("com.ralnerix.instantguess.controller.service.LoginAndOutService", loginAndOutServiceStringSet);

        Set<String> verificationCodeServiceStringSet = new HashSet<String>();
        verificationCodeServiceStringSet.add("mHttpCommonInterface");
        injectMap.put("com.ralnerix.instantguess.controller.service.VerificationCodeService", verificationCodeServiceStringSet);

        Set<String> jcUserConfigureServiceStringSet = new HashSet<String>();
        jcUserConfigureServiceStringSet.add("httpCommonInterfance");
        injectMap.put("com.ralnerix.instantguess.controller.service.goldlottery.zq.JcUserConfigureService", jcUserConfigureServiceStringSet);

        // Two names. MainActivity lists dataCollectTool, and DataCollectTool's own entry lists
        // dataCollectService. DataCollectService in turn lists httpCommonInterfance.
        Set<String> mainActivityStringSet = new HashSet<String>();
        mainActivityStringSet.add("dataCollectTool");
        mainActivityStringSet.add("versionUpdateService");
        injectMap.put("com.ralnerix.instantguess.activity.home.MainActivity", mainActivityStringSet);

        Set<String> personInfoActivityStringSet = new HashSet<String>();
        personInfoActivityStringSet.add("userUtils");
        personInfoActivityStringSet.add("userCenterService");
        personInfoActivityStringSet.add("userBean");
        injectMap.put("com.ralnerix.instantguess.activity.personal.PersonInfoActivity", personInfoActivityStringSet);

        Set<String> joinServiceStringSet = new HashSet<String>();
        joinServiceStringSet.add("httpCommonInterfance");
        injectMap.put("com.ralnerix.instantguess.controller.service.goldlottery.zq.JoinService", joinServiceStringSet);

        Set<String> analysisDataServiceStringSet = new HashSet<String>();
        analysisDataServiceStringSet.add("mHttpCommonInterface");
        analysisDataServiceStringSet.add("context");
        analysisDataServiceStringSet.add("dbHelper");
        injectMap.put("com.ralnerix.instantguess.controller.service.goldlottery.AnalysisDataService", analysisDataServiceStringSet);

        // Three names, without the publicMethod found in LqOddsDetailActivity's set. The two
        // classes' view sets match name for name.
        Set<String> zqOddsDetailActivityStringSet = new HashSet<String>();
        zqOddsDetailActivityStringSet.add("qmcActivityManager");
        zqOddsDetailActivityStringSet.add("analysisDataService");
        zqOddsDetailActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.zq.ZqOddsDetailActivity", zqOddsDetailActivityStringSet);

        // Two names, httpCommonInterfance and dbHelper. LotteryService is the one service in this
        // map whose list combines an HTTP-interface name with dbHelper but has no context.
        Set<String> lotteryServiceStringSet = new HashSet<String>();
        lotteryServiceStringSet.add("httpCommonInterfance");
        lotteryServiceStringSet.add("dbHelper");
        injectMap.put("com.ralnerix.instantguess.controller.service.goldlottery.LotteryService", lotteryServiceStringSet);

        Set<String> bindPayPwdActivityStringSet = new HashSet<String>();
        bindPayPwdActivityStringSet.add("httpCommonInterfance");
        bindPayPwdActivityStringSet.add("qmcActivityManager");
        bindPayPwdActivityStringSet.add("userUtils");
        bindPayPwdActivityStringSet.add("userBean");
        bindPayPwdActivityStringSet.add("commonPopWindow");
        injectMap.put("com.ralnerix.instantguess.activity.personal.BindPayPwdActivity", bindPayPwdActivityStringSet);

        // Eighteen names, including allListFragment, careFragment and hotFragment.
        // InstantGuessAllFragment, InstantGuessCareFragment and InstantGuessHotFragment appear
        // among the bindable classes.
        Set<String> instantGuessCadeBaseActivityStringSet = new HashSet<String>();
        instantGuessCadeBaseActivityStringSet.add("publicMethod");
        instantGuessCadeBaseActivityStringSet.add("lotteryManager");
        instantGuessCadeBaseActivityStringSet.add("userUtils");
        instantGuessCadeBaseActivityStringSet.add("commonService");
        instantGuessCadeBaseActivityStringSet.add("noviceGuidConfig");
        instantGuessCadeBaseActivityStringSet.add("allListFragment");
        instantGuessCadeBaseActivityStringSet.add("careFragment");
        instantGuessCadeBaseActivityStringSet.add("qmcPopWindowUtil");
        instantGuessCadeBaseActivityStringSet.add("commonPopWindow");
        instantGuessCadeBaseActivityStringSet.add("configResourceService");
        instantGuessCadeBaseActivityStringSet.add("lotteryService");
        instantGuessCadeBaseActivityStringSet.add("instantGuessService");
        instantGuessCadeBaseActivityStringSet.add("shellRW");
        instantGuessCadeBaseActivityStringSet.add("userCenterService");
        instantGuessCadeBaseActivityStringSet.add("betInfomationTool");
        instantGuessCadeBaseActivityStringSet.add("hotFragment");
        instantGuessCadeBaseActivityStringSet.add("qmcErrorHandler");
        instantGuessCadeBaseActivityStringSet.add("instantGuessDropDownListWindow");
        injectMap.put("com.ralnerix.instantguess.activity.gunqiu.InstantGuessCadeBaseActivity", instantGuessCadeBaseActivityStringSet);

        // GameBetCopy records gameReplay, and GameReplayActivity also records gameReplay. A
        // GameReplay class is listed as bindable, while GameReplayService is a separate class with
        // its own entry.
        Set<String> gameBetCopyStringSet = new HashSet<String>();
        gameBetCopyStringSet.add("gameReplay");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.replay.GameBetCopy", gameBetCopyStringSet);

        Set<String> userCenterServiceStringSet = new HashSet<String>();
        userCenterServiceStringSet.add("mHttpCommonInterface");
        injectMap.put("com.ralnerix.instantguess.controller.service.UserCenterService", userCenterServiceStringSet);

        Set<String> dataCollectToolStringSet = new HashSet<String>();
        dataCollectToolStringSet.add("dataCollectService");
        injectMap.put("com.ralnerix.instantguess.util.DataCollectTool", dataCollectToolStringSet);

        // Thirteen names, including currentSameBuy and moneyTradeService. The CurrentSameBuy class
        // has its own entry listing only numberBasket.
        Set<String> moneyDetailCommonActivityStringSet = new HashSet<String>();
        moneyDetailCommonActivityStringSet.add("publicMethod");
        moneyDetailCommonActivityStringSet.add("qmcActivityManager");
        moneyDetailCommonActivityStringSet.add("lotteryManager");
        moneyDetailCommonActivityStringSet.add("userUtils");
        moneyDetailCommonActivityStringSet.add("commonService");
        moneyDetailCommonActivityStringSet.add("commonPopWindow");
        moneyDetailCommonActivityStringSet.add("httpCommonInterfance");
        moneyDetailCommonActivityStringSet.add("lotteryService");
        moneyDetailCommonActivityStringSet.add("joinService");
        moneyDetailCommonActivityStringSet.add("numberBasket");
        moneyDetailCommonActivityStringSet.add("shellRW");
        moneyDetailCommonActivityStringSet.add("currentSameBuy");
        moneyDetailCommonActivityStringSet.add("moneyTradeService");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.MoneyDetailCommonActivity", moneyDetailCommonActivityStringSet);

        Set<String> goldLotteryManagerStringSet = new HashSet<String>();
        goldLotteryManagerStringSet.add("shellRW");
        injectMap.put("com.ralnerix.instantguess.manager.GoldLotteryManager", goldLotteryManagerStringSet);

        Set<String> lotteryExtraAdapterStringSet = new HashSet<String>();
        lotteryExtraAdapterStringSet.add("publicMethod");
        injectMap.put("com.ralnerix.instantguess.adapter.LotteryExtraAdapter", lotteryExtraAdapterStringSet);

        Set<String> findBackPasswordActivityStringSet = new HashSet<String>();
        findBackPasswordActivityStringSet.add("httpCommonInterfance");
        findBackPasswordActivityStringSet.add("shellRW");
        findBackPasswordActivityStringSet.add("publicMethod");
        findBackPasswordActivityStringSet.add("userUtils");
        findBackPasswordActivityStringSet.add("commonService");
        findBackPasswordActivityStringSet.add("userBean");
        injectMap.put("com.ralnerix.instantguess.activity.login.FindBackPasswordActivity", findBackPasswordActivityStringSet);

        // Seven names, four of them pop-window members. QmcPopWindowUtil is recorded as
        // qmcPopWindowUtil in InstantGuessCadeBaseActivity, BasketBallActivity, JCBaseActivity,
        // TabIndexActivity and TabMineActivity.
        Set<String> qmcPopWindowUtilStringSet = new HashSet<String>();
        qmcPopWindowUtilStringSet.add("shellRW");
        qmcPopWindowUtilStringSet.add("textPopWindow");
        qmcPopWindowUtilStringSet.add("popWindowImgManager");
        qmcPopWindowUtilStringSet.add("imagePopWindow");
        qmcPopWindowUtilStringSet.add("httpCommonInterface");
        qmcPopWindowUtilStringSet.add("imgAndTextPopWindow");
        qmcPopWindowUtilStringSet.add("dynamicTitlePopWindow");
        injectMap.put("com.ralnerix.instantguess.util.QmcPopWindowUtil", qmcPopWindowUtilStringSet);

        Set<String> rechargeServiceStringSet = new HashSet<String>();
        rechargeServiceStringSet.add("mHttpCommonInterface");
        rechargeServiceStringSet.add("shellRw");
        rechargeServiceStringSet.add("rechargeManager");
        injectMap.put("com.ralnerix.instantguess.controller.service.RechargeService", rechargeServiceStringSet);

        Set<String> dataCollectServiceStringSet = new HashSet<String>();
        dataCollectServiceStringSet.add("httpCommonInterfance");
        injectMap.put("com.ralnerix.instantguess.controller.service.DataCollectService", dataCollectServiceStringSet);

        Set<String> bdGGEventFilterActivityStringSet = new HashSet<String>();
        bdGGEventFilterActivityStringSet.add("publicMethod");
        bdGGEventFilterActivityStringSet.add("qmcActivityManager");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.BdGGEventFilterActivity", bdGGEventFilterActivityStringSet);

        Set<String> couponServiceStringSet = new HashSet<String>();
        couponServiceStringSet.add("httpCommonInterfance");
        injectMap.put("com.ralnerix.instantguess.controller.service.CouponService", couponServiceStringSet);

        // Nineteen names. BasketBallActivity is also keyed in the InjectView map with four view
        // names, in a separate set.
        Set<String> basketBallActivityStringSet = new HashSet<String>();
        basketBallActivityStringSet.add("publicMethod");
        basketBallActivityStringSet.add("qmcActivityManager");
        basketBallActivityStringSet.add("analysisDataService");
        basketBallActivityStringSet.add("goldLotteryManager");
        basketBallActivityStringSet.add("lotteryManager");
        basketBallActivityStringSet.add("mAdapter");
        basketBallActivityStringSet.add("userUtils");
        basketBallActivityStringSet.add("mAgainstDataService");
        basketBallActivityStringSet.add("commonService");
        basketBallActivityStringSet.add("noviceGuidConfig");
        basketBallActivityStringSet.add("mContext");
        basketBallActivityStringSet.add("qmcPopWindowUtil");
        basketBallActivityStringSet.add("commonPopWindow");
        basketBallActivityStringSet.add("configResourceService");
        basketBallActivityStringSet.add("joinService");
        basketBallActivityStringSet.add("shellRW");
        basketBallActivityStringSet.add("numberBasket");
        basketBallActivityStringSet.add("jcLqAddView");
        basketBallActivityStringSet.add("jcUserConfigureService");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity", basketBallActivityStringSet);

        // The same single name as the other three match adapters.
        Set<String> matchAgainstAdapterStringSet = new HashSet<String>();
        matchAgainstAdapterStringSet.add("matchLiveDataManager");
        injectMap.put("com.ralnerix.instantguess.activity.oldmatch.MatchAgainstAdapter", matchAgainstAdapterStringSet);

        // Twelve names. The same class has a twenty-three-name view set further down.
        Set<String> prizeOptimizationActivityStringSet = new HashSet<String>();
        prizeOptimizationActivityStringSet.add("httpCommonInterfance");
        prizeOptimizationActivityStringSet.add("lotteryService");
        prizeOptimizationActivityStringSet.add("publicMethod");
        prizeOptimizationActivityStringSet.add("shellRW");
        prizeOptimizationActivityStringSet.add("numberBasket");
        prizeOptimizationActivityStringSet.add("mJCAddViewMiss");
        prizeOptimizationActivityStringSet.add("qmcActivityManager");
        prizeOptimizationActivityStringSet.add("goldConfigService");
        prizeOptimizationActivityStringSet.add("userUtils");
        prizeOptimizationActivityStringSet.add("userCenterService");
        prizeOptimizationActivityStringSet.add("userBean");
        prizeOptimizationActivityStringSet.add("commonPopWindow");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.zq.PrizeOptimizationActivity", prizeOptimizationActivityStringSet);

        // Five names. Its fourteen-name view set is stored separately under the InjectView key.
        Set<String> zqAnalysisBaseActivityStringSet = new HashSet<String>();
        zqAnalysisBaseActivityStringSet.add("sharedPreferences");
        zqAnalysisBaseActivityStringSet.add("publicMethod");
        zqAnalysisBaseActivityStringSet.add("qmcActivityManager");
        zqAnalysisBaseActivityStringSet.add("zqAnalysisDataService");
        zqAnalysisBaseActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.analysis.ZqAnalysisBaseActivity", zqAnalysisBaseActivityStringSet);

        Set<String> personBindMessageWindowStringSet = new HashSet<String>();
        personBindMessageWindowStringSet.add("context");
        injectMap.put("com.ralnerix.instantguess.component.PersonBindMessageWindow", personBindMessageWindowStringSet);

        Set<String> updatePwdActivityStringSet = new HashSet<String>();
        updatePwdActivityStringSet.add("httpCommonInterfance");
        updatePwdActivityStringSet.add("userUtils");
        updatePwdActivityStringSet.add("userBean");
        injectMap.put("com.ralnerix.instantguess.activity.personal.UpdatePwdActivity", updatePwdActivityStringSet);

        // Twenty names, the largest set in this inner map. It includes mAdapter,
        // mAgainstDataService and mJCAddViewMiss; the bindable list includes JCAddViewMiss.
        Set<String> jcBaseActivityStringSet = new HashSet<String>();
        jcBaseActivityStringSet.add("publicMethod");
        jcBaseActivityStringSet.add("qmcActivityManager");
        jcBaseActivityStringSet.add("goldLotteryManager");
        jcBaseActivityStringSet.add("mAdapter");
        jcBaseActivityStringSet.add("lotteryManager");
        jcBaseActivityStringSet.add("userUtils");
        jcBaseActivityStringSet.add("mAgainstDataService");
        jcBaseActivityStringSet.add("zqAnalysisDataService");
        jcBaseActivityStringSet.add("commonService");
        jcBaseActivityStringSet.add("noviceGuidConfig");
        jcBaseActivityStringSet.add("qmcPopWindowUtil");
        jcBaseActivityStringSet.add("commonPopWindow");
        jcBaseActivityStringSet.add("httpCommonInterfance");
        jcBaseActivityStringSet.add("configResourceService");
        jcBaseActivityStringSet.add("joinService");
        jcBaseActivityStringSet.add("shellRW");
        jcBaseActivityStringSet.add("numberBasket");
        jcBaseActivityStringSet.add("mJCAddViewMiss");
        jcBaseActivityStringSet.add("gameBetCopy");
        jcBaseActivityStringSet.add("jcUserConfigureService");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.JCBaseActivity", jcBaseActivityStringSet);

        Set<String> moneyTradeServiceStringSet = new HashSet<String>();
        moneyTradeServiceStringSet.add("httpCommonInterfance");
        injectMap.put("com.ralnerix.instantguess.controller.service.MoneyTradeService", moneyTradeServiceStringSet);

        // Four names. JcBaseOrderActivity has no view entry of its own.
        Set<String> jcBaseOrderActivityStringSet = new HashSet<String>();
        jcBaseOrderActivityStringSet.add("numberBasket");
        jcBaseOrderActivityStringSet.add("shellRW");
        jcBaseOrderActivityStringSet.add("userCenterService");
        jcBaseOrderActivityStringSet.add("commonPopWindow");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.JcBaseOrderActivity", jcBaseOrderActivityStringSet);

        Set<String> footballMatchActivityStringSet = new HashSet<String>();
        footballMatchActivityStringSet.add("matchLiveService");
        footballMatchActivityStringSet.add("shellRw");
        footballMatchActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.oldmatch.FootballMatchActivity", footballMatchActivityStringSet);

        // Thirteen names. This set uses mPreferences and mUserUtils, while sibling login screens
        // use mSharedPreferences and userUtils. Each entry must match only its own class.
        Set<String> passwordLoginActivityStringSet = new HashSet<String>();
        passwordLoginActivityStringSet.add("popWindowsService");
        passwordLoginActivityStringSet.add("mHttpCommonInterface");
        passwordLoginActivityStringSet.add("publicMethod");
        passwordLoginActivityStringSet.add("rechargeService");
        passwordLoginActivityStringSet.add("mPreferences");
        passwordLoginActivityStringSet.add("userBean");
        passwordLoginActivityStringSet.add("commonPopWindow");
        passwordLoginActivityStringSet.add("matchLiveService");
        passwordLoginActivityStringSet.add("matchLiveDataManager");
        passwordLoginActivityStringSet.add("userCenterService");
        passwordLoginActivityStringSet.add("qmcSystemService");
        passwordLoginActivityStringSet.add("qmcErrorHandler");
        passwordLoginActivityStringSet.add("mUserUtils");
        injectMap.put("com.ralnerix.instantguess.activity.login.PasswordLoginActivity", passwordLoginActivityStringSet);

        // Four names. GameReplayActivity also has a twenty-name view set further down.
        Set<String> gameReplayActivityStringSet = new HashSet<String>();
        gameReplayActivityStringSet.add("shellRW");
        gameReplayActivityStringSet.add("gameReplayService");
        gameReplayActivityStringSet.add("gameReplay");
        gameReplayActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.replay.GameReplayActivity", gameReplayActivityStringSet);

        Set<String> orderQueryActivityStringSet = new HashSet<String>();
        orderQueryActivityStringSet.add("mContext");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.OrderQueryActivity", orderQueryActivityStringSet);

        Set<String> dynamicTitlePopWindowStringSet = new HashSet<String>();
        dynamicTitlePopWindowStringSet.add("context");
        injectMap.put("com.ralnerix.instantguess.component.popuwindow.DynamicTitlePopWindow", dynamicTitlePopWindowStringSet);

        Set<String> jcEventFilterActivityStringSet = new HashSet<String>();
        jcEventFilterActivityStringSet.add("publicMethod");
        jcEventFilterActivityStringSet.add("shellRW");
        jcEventFilterActivityStringSet.add("qmcActivityManager");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.JCEventFilterActivity", jcEventFilterActivityStringSet);

        // Ten names, including formatSettingManager and homeHotMatchesService.
        // FormatSettingManager and HomeHotMatchesService each have their own entries above.
        Set<String> tabIndexActivityStringSet = new HashSet<String>();
        tabIndexActivityStringSet.add("configResourceService");
        tabIndexActivityStringSet.add("matchLiveService");
        tabIndexActivityStringSet.add("shellRw");
        tabIndexActivityStringSet.add("formatSettingManager");
        tabIndexActivityStringSet.add("matchLiveDataManager");
        tabIndexActivityStringSet.add("commonUtil");
        tabIndexActivityStringSet.add("userUtils");
        tabIndexActivityStringSet.add("qmcPopWindowUtil");
        tabIndexActivityStringSet.add("qmcErrorHandler");
        tabIndexActivityStringSet.add("homeHotMatchesService");
        injectMap.put("com.ralnerix.instantguess.activity.home.TabIndexActivity", tabIndexActivityStringSet);

        // Eight names, including meiFragment, yaFragment and ouFragment. DataMeiFragment,
        // DataYaFragment and DataOuFragment appear in the bindable list. DataRecommendBaseFragment
        // records five of this set's names in its own entry.
        Set<String> dataRecommendListActivityStringSet = new HashSet<String>();
        dataRecommendListActivityStringSet.add("shellRw");
        dataRecommendListActivityStringSet.add("aiMatchRecommendService");
        dataRecommendListActivityStringSet.add("userUtils");
        dataRecommendListActivityStringSet.add("userCenterService");
        dataRecommendListActivityStringSet.add("meiFragment");
        dataRecommendListActivityStringSet.add("yaFragment");
        dataRecommendListActivityStringSet.add("ouFragment");
        dataRecommendListActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.recommend.DataRecommendListActivity", dataRecommendListActivityStringSet);

        Set<String> betRecordActivityStringSet = new HashSet<String>();
        betRecordActivityStringSet.add("betOrderService");
        betRecordActivityStringSet.add("lotteryWindow");
        betRecordActivityStringSet.add("lotteryManager");
        betRecordActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.order.BetRecordActivity", betRecordActivityStringSet);

        Set<String> jcExplainBaseActivityStringSet = new HashSet<String>();
        jcExplainBaseActivityStringSet.add("publicMethod");
        jcExplainBaseActivityStringSet.add("numberBasket");
        jcExplainBaseActivityStringSet.add("qmcActivityManager");
        jcExplainBaseActivityStringSet.add("analysisDataService");
        jcExplainBaseActivityStringSet.add("lotteryManager");
        jcExplainBaseActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.JcExplainBaseActivity", jcExplainBaseActivityStringSet);

        Set<String> messageBackActivityStringSet = new HashSet<String>();
        messageBackActivityStringSet.add("messageService");
        messageBackActivityStringSet.add("userUtils");
        messageBackActivityStringSet.add("userBean");
        messageBackActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.setting.MessageBackActivity", messageBackActivityStringSet);

        Set<String> bindNickNameActivityStringSet = new HashSet<String>();
        bindNickNameActivityStringSet.add("httpCommonInterfance");
        bindNickNameActivityStringSet.add("userUtils");
        bindNickNameActivityStringSet.add("userBean");
        injectMap.put("com.ralnerix.instantguess.activity.personal.BindNickNameActivity", bindNickNameActivityStringSet);

        // Two names: rwSharedPreferences, and ConstantsInterface with a capital C. Both are taken
        // literally as this class's member strings.
        Set<String> httpCommonInterfaceStringSet = new HashSet<String>();
        httpCommonInterfaceStringSet.add("rwSharedPreferences");
        httpCommonInterfaceStringSet.add("ConstantsInterface");
        injectMap.put("com.ralnerix.instantguess.net.interfaces.HttpCommonInterface", httpCommonInterfaceStringSet);

        Set<String> aiMatchRecommendServiceStringSet = new HashSet<String>();
        aiMatchRecommendServiceStringSet.add("mHttpCommonInterface");
        aiMatchRecommendServiceStringSet.add("context");
        injectMap.put("com.ralnerix.instantguess.controller.service.AIMatchRecommendService", aiMatchRecommendServiceStringSet);

        Set<String> currentSameBuyStringSet = new HashSet<String>();
        currentSameBuyStringSet.add("numberBasket");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.CurrentSameBuy", currentSameBuyStringSet);

        Set<String> configResourceServiceStringSet = new HashSet<String>();
        configResourceServiceStringSet.add("httpCommonInterfance");
        injectMap.put("com.ralnerix.instantguess.controller.service.ConfigResourceService", configResourceServiceStringSet);

        // Eight names, including toBuyService, matchRecommendService and timeService. None of
        // these three has an entry as a class key in this map.
        Set<String> dataRecommendActivityStringSet = new HashSet<String>();
        dataRecommendActivityStringSet.add("sharedPreferences");
        dataRecommendActivityStringSet.add("toBuyService");
        dataRecommendActivityStringSet.add("matchRecommendService");
        dataRecommendActivityStringSet.add("userUtils");
        dataRecommendActivityStringSet.add("userCenterService");
        dataRecommendActivityStringSet.add("timeService");
        dataRecommendActivityStringSet.add("qmcErrorHandler");
        dataRecommendActivityStringSet.add("commonPopWindow");
        injectMap.put("com.ralnerix.instantguess.activity.recommend.DataRecommendActivity", dataRecommendActivityStringSet);

        // Six names. Together with the two login screens, StartActivity is one of the places where
        // popWindowsService, qmcSystemService and rechargeService appear together.
        Set<String> startActivityStringSet = new HashSet<String>();
        startActivityStringSet.add("popWindowsService");
        startActivityStringSet.add("shellRW");
        startActivityStringSet.add("userUtils");
        startActivityStringSet.add("httpCommonInterface");
        startActivityStringSet.add("qmcSystemService");
        startActivityStringSet.add("rechargeService");
        injectMap.put("com.ralnerix.instantguess.activity.welcome.StartActivity", startActivityStringSet);

        Set<String> expertDataServiceStringSet = new HashSet<String>();
        expertDataServiceStringSet.add("mHttpCommonInterface");
        injectMap.put("com.ralnerix.instantguess.controller.service.ExpertDataService", expertDataServiceStringSet);

        // Seven names, including shelw and versionUpdateService. VersionUpdateService also has its
        // own entry keyed by class name.
        Set<String> settingActivityStringSet = new HashSet<String>();
        settingActivityStringSet.add("httpCommonInterfance");
        settingActivityStringSet.add("versionUpdateService");
        settingActivityStringSet.add("userUtils");
        settingActivityStringSet.add("userBean");
        settingActivityStringSet.add("shelw");
        settingActivityStringSet.add("qmcErrorHandler");
        settingActivityStringSet.add("commonPopWindow");
        injectMap.put("com.ralnerix.instantguess.activity.setting.SettingActivity", settingActivityStringSet);

        // These are the same six names as PassActionDetailActivity, kept in a separate set.
        Set<String> actionDetailActivityStringSet = new HashSet<String>();
        actionDetailActivityStringSet.add("shellRW");
        actionDetailActivityStringSet.add("publicMethod");
        actionDetailActivityStringSet.add("userUtils");
        actionDetailActivityStringSet.add("qmActivityManager");
        actionDetailActivityStringSet.add("userBean");
        actionDetailActivityStringSet.add("rechargeManager");
        injectMap.put("com.ralnerix.instantguess.activity.web.ActionDetailActivity", actionDetailActivityStringSet);

        // The same three names as ZqAnalysisDataService and AnalysisDataService.
        Set<String> lqAlysisDataServiceStringSet = new HashSet<String>();
        lqAlysisDataServiceStringSet.add("mHttpCommonInterface");
        lqAlysisDataServiceStringSet.add("context");
        lqAlysisDataServiceStringSet.add("dbHelper");
        injectMap.put("com.ralnerix.instantguess.controller.service.goldlottery.lq.LqAlysisDataService", lqAlysisDataServiceStringSet);

        Set<String> expertMoreActivityStringSet = new HashSet<String>();
        expertMoreActivityStringSet.add("userUtils");
        expertMoreActivityStringSet.add("exportDataService");
        expertMoreActivityStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.activity.recommend.ExpertMoreActivity", expertMoreActivityStringSet);

        Set<String> bindQuestionActivityStringSet = new HashSet<String>();
        bindQuestionActivityStringSet.add("httpCommonInterfance");
        bindQuestionActivityStringSet.add("qmcActivityManager");
        bindQuestionActivityStringSet.add("userUtils");
        bindQuestionActivityStringSet.add("bindWindow");
        bindQuestionActivityStringSet.add("userBean");
        injectMap.put("com.ralnerix.instantguess.activity.personal.BindQuestionActivity", bindQuestionActivityStringSet);

        // Three names. The string instantGuessDropDownListWindow also appears in
        // InstantGuessCadeBaseActivity, and InstantGuessDropDownListWindow is among the bindable
        // classes.
        Set<String> instantGuessTabActivityStringSet = new HashSet<String>();
        instantGuessTabActivityStringSet.add("shellRW");
        instantGuessTabActivityStringSet.add("noviceGuidConfig");
        instantGuessTabActivityStringSet.add("instantGuessDropDownListWindow");
        injectMap.put("com.ralnerix.instantguess.activity.gunqiu.InstantGuessTabActivity", instantGuessTabActivityStringSet);

        Set<String> aboutActivityStringSet = new HashSet<String>();
        aboutActivityStringSet.add("shelw");
        injectMap.put("com.ralnerix.instantguess.activity.setting.AboutActivity", aboutActivityStringSet);

        Set<String> confirmPayPwdLayoutStringSet = new HashSet<String>();
        confirmPayPwdLayoutStringSet.add("context");
        injectMap.put("com.ralnerix.instantguess.component.goldlottery.ConfirmPayPwdLayout", confirmPayPwdLayoutStringSet);

        Set<String> goldDetailServiceStringSet = new HashSet<String>();
        goldDetailServiceStringSet.add("httpCommonInterfance");
        injectMap.put("com.ralnerix.instantguess.controller.service.GoldDetailService", goldDetailServiceStringSet);

        // Eight names, including goldCanExPopWindow and qmcPopWindowUtil.
        Set<String> tabMineActivityStringSet = new HashSet<String>();
        tabMineActivityStringSet.add("goldCanExPopWindow");
        tabMineActivityStringSet.add("versionUpdateService");
        tabMineActivityStringSet.add("userUtils");
        tabMineActivityStringSet.add("userCenterService");
        tabMineActivityStringSet.add("qmcPopWindowUtil");
        tabMineActivityStringSet.add("userBean");
        tabMineActivityStringSet.add("qmcErrorHandler");
        tabMineActivityStringSet.add("commonPopWindow");
        injectMap.put("com.ralnerix.instantguess.activity.home.TabMineActivity", tabMineActivityStringSet);

        Set<String> freeSecretSettingActivityStringSet = new HashSet<String>();
        freeSecretSettingActivityStringSet.add("httpCommonInterfance");
        freeSecretSettingActivityStringSet.add("rwSharedPreferences");
        freeSecretSettingActivityStringSet.add("userUtils");
        freeSecretSettingActivityStringSet.add("userBean");
        freeSecretSettingActivityStringSet.add("commonPopWindow");
        injectMap.put("com.ralnerix.instantguess.activity.personal.FreeSecretSettingActivity", freeSecretSettingActivityStringSet);

        Set<String> passMainActivityStringSet = new HashSet<String>();
        passMainActivityStringSet.add("versionUpdateService");
        injectMap.put("com.ralnerix.instantguess.passpage.PassMainActivity", passMainActivityStringSet);

        Set<String> exportOrderDetailActivityStringSet = new HashSet<String>();
        exportOrderDetailActivityStringSet.add("commonService");
        exportOrderDetailActivityStringSet.add("orderDetailService");
        exportOrderDetailActivityStringSet.add("qmcErrorHandler");
        exportOrderDetailActivityStringSet.add("exportDataService");
        injectMap.put("com.ralnerix.instantguess.activity.order.ExportOrderDetailActivity", exportOrderDetailActivityStringSet);

        Set<String> messageServiceStringSet = new HashSet<String>();
        messageServiceStringSet.add("httpCommonInterface");
        injectMap.put("com.ralnerix.instantguess.controller.service.MessageService", messageServiceStringSet);

        // One name. RWSharedPreferences is recorded as a member, named rwSharedPreferences, by
        // InformationActivity, FreeSecretSettingActivity and HttpCommonInterface.
        Set<String> rwSharedPreferencesStringSet = new HashSet<String>();
        rwSharedPreferencesStringSet.add("context");
        injectMap.put("com.ralnerix.instantguess.cache.RWSharedPreferences", rwSharedPreferencesStringSet);

        Set<String> personalBindBankPopWindowStringSet = new HashSet<String>();
        personalBindBankPopWindowStringSet.add("context");
        injectMap.put("com.ralnerix.instantguess.component.PersonalBindBankPopWindow", personalBindBankPopWindowStringSet);

        Set<String> moneyDetailActivityStringSet = new HashSet<String>();
        moneyDetailActivityStringSet.add("publicMethod");
        moneyDetailActivityStringSet.add("shellRW");
        moneyDetailActivityStringSet.add("numberBasket");
        moneyDetailActivityStringSet.add("lotteryTimeSelectorWindow");
        moneyDetailActivityStringSet.add("qmcActivityManager");
        moneyDetailActivityStringSet.add("goldLotteryManager");
        moneyDetailActivityStringSet.add("lotteryWindow");
        moneyDetailActivityStringSet.add("lotteryManager");
        moneyDetailActivityStringSet.add("userUtils");
        moneyDetailActivityStringSet.add("currentSameBuy");
        moneyDetailActivityStringSet.add("moneyTradeService");
        moneyDetailActivityStringSet.add("commonPopWindow");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.MoneyDetailActivity", moneyDetailActivityStringSet);

        Set<String> wxPayEntryActivityStringSet = new HashSet<String>();
        wxPayEntryActivityStringSet.add("publicMethod");
        injectMap.put("com.ralnerix.instantguess.wxapi.WXPayEntryActivity", wxPayEntryActivityStringSet);

        // The single name is sharedPreferences. PublicMethod is recorded as a member, named
        // publicMethod, by many classes, including QMCErrorHandler and LotteryExtraAdapter.
        Set<String> publicMethodStringSet = new HashSet<String>();
        publicMethodStringSet.add("sharedPreferences");
        injectMap.put("com.ralnerix.instantguess.util.PublicMethod", publicMethodStringSet);

        Set<String> matchAgainstFocusAdapterStringSet = new HashSet<String>();
        matchAgainstFocusAdapterStringSet.add("matchLiveDataManager");
        injectMap.put("com.ralnerix.instantguess.activity.oldmatch.MatchAgainstFocusAdapter", matchAgainstFocusAdapterStringSet);

        Set<String> bindPayInfoActivityStringSet = new HashSet<String>();
        bindPayInfoActivityStringSet.add("httpCommonInterfance");
        bindPayInfoActivityStringSet.add("qmcActivityManager");
        bindPayInfoActivityStringSet.add("userUtils");
        bindPayInfoActivityStringSet.add("bindWindow");
        bindPayInfoActivityStringSet.add("userBean");
        injectMap.put("com.ralnerix.instantguess.activity.personal.BindPayInfoActivity", bindPayInfoActivityStringSet);

        Set<String> versionUpdateServiceStringSet = new HashSet<String>();
        versionUpdateServiceStringSet.add("httpCommonInterface");
        injectMap.put("com.ralnerix.instantguess.controller.service.VersionUpdateService", versionUpdateServiceStringSet);

        Set<String> instantGuessServiceStringSet = new HashSet<String>();
        instantGuessServiceStringSet.add("httpCommonInterfance");
        injectMap.put("com.ralnerix.instantguess.controller.service.InstantGuessService", instantGuessServiceStringSet);

        Set<String> matchScoreServiceStringSet = new HashSet<String>();
        matchScoreServiceStringSet.add("httpCommonInterfance");
        injectMap.put("com.ralnerix.instantguess.activity.oldmatch.MatchScoreService", matchScoreServiceStringSet);

        // Three names. JoinInfoListAdapter is also listed as bindable.
        Set<String> joinInfoListAdapterStringSet = new HashSet<String>();
        joinInfoListAdapterStringSet.add("publicMethod");
        joinInfoListAdapterStringSet.add("lotteryManager");
        joinInfoListAdapterStringSet.add("context");
        injectMap.put("com.ralnerix.instantguess.adapter.goldlottery.zq.JoinInfoListAdapter", joinInfoListAdapterStringSet);

        // Nine names, including couponService. CouponService has its own entry with
        // httpCommonInterfance.
        Set<String> orderConfirmActivityStringSet = new HashSet<String>();
        orderConfirmActivityStringSet.add("lotteryService");
        orderConfirmActivityStringSet.add("numberBasket");
        orderConfirmActivityStringSet.add("publicMethod");
        orderConfirmActivityStringSet.add("shellRW");
        orderConfirmActivityStringSet.add("lotteryManager");
        orderConfirmActivityStringSet.add("userUtils");
        orderConfirmActivityStringSet.add("couponService");
        orderConfirmActivityStringSet.add("qmcErrorHandler");
        orderConfirmActivityStringSet.add("commonPopWindow");
        injectMap.put("com.ralnerix.instantguess.activity.goldlottery.OrderConfirmActivity", orderConfirmActivityStringSet);

        // Five names, all of which also appear in DataRecommendListActivity's set.
        Set<String> dataRecommendBaseFragmentStringSet = new HashSet<String>();
        dataRecommendBaseFragmentStringSet.add("shellRw");
        dataRecommendBaseFragmentStringSet.add("aiMatchRecommendService");
        dataRecommendBaseFragmentStringSet.add("userUtils");
        dataRecommendBaseFragmentStringSet.add("userCenterService");
        dataRecommendBaseFragmentStringSet.add("qmcErrorHandler");
        injectMap.put("com.ralnerix.instantguess.fragment.recommend.DataRecommendBaseFragment", dataRecommendBaseFragmentStringSet);

        // This is the last Inject entry. BetOrderDetailActivity is also keyed in the InjectView
        // map with four custom-view names.
        Set<String> betOrderDetailActivityStringSet = new HashSet<String>();
        betOrderDetailActivityStringSet.add("lotteryService");
        betOrderDetailActivityStringSet.add("qmcErrorHandler");
        betOrderDetailActivityStringSet.add("commonPopWindow");
        injectMap.put("com.ralnerix.instantguess.activity.order.BetOrderDetailActivity", betOrderDetailActivityStringSet);
        // The view pass starts here with the same get-or-create step as the Inject pass, under the
        // key roboguice.inject.InjectView. The two inner maps are distinct objects, even for
        // classes that appear in both.
        Map<String, Set<String>> injectViewMap = annotationMap.get("roboguice.inject.InjectView");
        // A view map that already exists is reused, so view entries for classes not listed below
        // remain in the caller's map.
        if(injectViewMap == null){
            injectViewMap = new HashMap<String, Set<String>>();
            // The new map is registered before any put, so the view sets below end up inside
            // annotationMap itself.
            annotationMap.put("roboguice.inject.InjectView", injectViewMap);
        }
        // View sets follow the same rules as the Inject sets: one new HashSet per class, exact
        // strings, and put replaces any earlier set for the same class. Here that means seven
        // names, with the Inject entry for this class left untouched.
        Set<String> jcPrizeOptTicketDetailActivityViewSet = new HashSet<String>();
        jcPrizeOptTicketDetailActivityViewSet.add("topCenterLayout");
        jcPrizeOptTicketDetailActivityViewSet.add("topCenterTitle");
        jcPrizeOptTicketDetailActivityViewSet.add("topSelectBtn");
        jcPrizeOptTicketDetailActivityViewSet.add("prizeOptDetailListView");
        jcPrizeOptTicketDetailActivityViewSet.add("topImageViewUp");
        jcPrizeOptTicketDetailActivityViewSet.add("backFinishBtn");
        jcPrizeOptTicketDetailActivityViewSet.add("topTitleText");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.JCPrizeOptTicketDetailActivity", jcPrizeOptTicketDetailActivityViewSet);

        // Five view names, including mTabHost. android.widget.TabHost is among the bindable
        // classes.
        Set<String> tabMatchActivityViewSet = new HashSet<String>();
        tabMatchActivityViewSet.add("batchCodeLayout");
        tabMatchActivityViewSet.add("parentView");
        tabMatchActivityViewSet.add("mTabHost");
        tabMatchActivityViewSet.add("batchCodeSelector");
        tabMatchActivityViewSet.add("backFinishBtn");
        injectViewMap.put("com.ralnerix.instantguess.activity.oldmatch.TabMatchActivity", tabMatchActivityViewSet);

        // Fourteen names. LqAnalysisBaseActivity's view set also has fourteen; where this set
        // lists parentLayout, that one lists mRefreshLayout.
        Set<String> zqAnalysisBaseActivityViewSet = new HashSet<String>();
        zqAnalysisBaseActivityViewSet.add("analysisTitle");
        zqAnalysisBaseActivityViewSet.add("guestTeamIcon");
        zqAnalysisBaseActivityViewSet.add("backFinishBtn");
        zqAnalysisBaseActivityViewSet.add("homeTeamIcon");
        zqAnalysisBaseActivityViewSet.add("vsText");
        zqAnalysisBaseActivityViewSet.add("gameTime");
        zqAnalysisBaseActivityViewSet.add("gameGroup");
        zqAnalysisBaseActivityViewSet.add("topView");
        zqAnalysisBaseActivityViewSet.add("homeRanking");
        zqAnalysisBaseActivityViewSet.add("homeTeam");
        zqAnalysisBaseActivityViewSet.add("guestTeam");
        zqAnalysisBaseActivityViewSet.add("guestRanking");
        zqAnalysisBaseActivityViewSet.add("parentLayout");
        zqAnalysisBaseActivityViewSet.add("analysisContentLayout");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.analysis.ZqAnalysisBaseActivity", zqAnalysisBaseActivityViewSet);

        // Six names. LqAnalysisWindRoadRankMoreActivity has no Inject entry but is still listed
        // among the classes containing injection points.
        Set<String> lqAnalysisWindRoadRankMoreActivityViewSet = new HashSet<String>();
        lqAnalysisWindRoadRankMoreActivityViewSet.add("tabLet");
        lqAnalysisWindRoadRankMoreActivityViewSet.add("analysisTitle");
        lqAnalysisWindRoadRankMoreActivityViewSet.add("tabs");
        lqAnalysisWindRoadRankMoreActivityViewSet.add("moreList");
        lqAnalysisWindRoadRankMoreActivityViewSet.add("tabBig");
        lqAnalysisWindRoadRankMoreActivityViewSet.add("backFinishBtn");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisWindRoadRankMoreActivity", lqAnalysisWindRoadRankMoreActivityViewSet);

        // The same seven names as ZqOddsDetailActivity's view set: titleOne, titleTwo, titleThree,
        // companyNameList, backBtn, topTitle and oddsDetailListView.
        Set<String> lqOddsDetailActivityViewSet = new HashSet<String>();
        lqOddsDetailActivityViewSet.add("titleOne");
        lqOddsDetailActivityViewSet.add("companyNameList");
        lqOddsDetailActivityViewSet.add("backBtn");
        lqOddsDetailActivityViewSet.add("topTitle");
        lqOddsDetailActivityViewSet.add("titleThree");
        lqOddsDetailActivityViewSet.add("titleTwo");
        lqOddsDetailActivityViewSet.add("oddsDetailListView");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.lq.LqOddsDetailActivity", lqOddsDetailActivityViewSet);

        // Eleven names for this screen, with separate no-data views for the two data kinds:
        // noDataView and noOuDataView.
        Set<String> analysisZqOddsDetailActivityViewSet = new HashSet<String>();
        analysisZqOddsDetailActivityViewSet.add("ouTipsText");
        analysisZqOddsDetailActivityViewSet.add("tipsText");
        analysisZqOddsDetailActivityViewSet.add("oddsContentLayout");
        analysisZqOddsDetailActivityViewSet.add("backBtn");
        analysisZqOddsDetailActivityViewSet.add("topTitle");
        analysisZqOddsDetailActivityViewSet.add("noDataView");
        analysisZqOddsDetailActivityViewSet.add("noOuDataView");
        analysisZqOddsDetailActivityViewSet.add("oddsHeaderLayout");
        analysisZqOddsDetailActivityViewSet.add("ouPeiHost");
        analysisZqOddsDetailActivityViewSet.add("companyNameListView");
        analysisZqOddsDetailActivityViewSet.add("oddsDetailListView");
        injectViewMap.put("com.ralnerix.instantguess.activity.analysis.AnalysisZqOddsDetailActivity", analysisZqOddsDetailActivityViewSet);

        // Fourteen names, matching ZqAnalysisBaseActivity's list except that this one has
        // mRefreshLayout instead of parentLayout.
        Set<String> lqAnalysisBaseActivityViewSet = new HashSet<String>();
        lqAnalysisBaseActivityViewSet.add("analysisTitle");
        lqAnalysisBaseActivityViewSet.add("mRefreshLayout");
        lqAnalysisBaseActivityViewSet.add("guestTeamIcon");
        lqAnalysisBaseActivityViewSet.add("backFinishBtn");
        lqAnalysisBaseActivityViewSet.add("homeTeamIcon");
        lqAnalysisBaseActivityViewSet.add("vsText");
        lqAnalysisBaseActivityViewSet.add("gameTime");
        lqAnalysisBaseActivityViewSet.add("gameGroup");
        lqAnalysisBaseActivityViewSet.add("topView");
        lqAnalysisBaseActivityViewSet.add("homeRanking");
        lqAnalysisBaseActivityViewSet.add("homeTeam");
        lqAnalysisBaseActivityViewSet.add("guestTeam");
        lqAnalysisBaseActivityViewSet.add("guestRanking");
        lqAnalysisBaseActivityViewSet.add("analysisContentLayout");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisBaseActivity", lqAnalysisBaseActivityViewSet);

        // Twenty-six names. JCOrdersActivity's view set holds these same twenty-six plus
        // prizeOptimizationBtn.
        Set<String> jcLqOrderActivityViewSet = new HashSet<String>();
        jcLqOrderActivityViewSet.add("mOlderInfoTextView");
        jcLqOrderActivityViewSet.add("topCenterLayout");
        jcLqOrderActivityViewSet.add("mOlderMainLayout");
        jcLqOrderActivityViewSet.add("mBeiShuEdit");
        jcLqOrderActivityViewSet.add("beishuLayout");
        jcLqOrderActivityViewSet.add("emptyView");
        jcLqOrderActivityViewSet.add("mGuoGuanTextView");
        jcLqOrderActivityViewSet.add("topCenterTitle");
        jcLqOrderActivityViewSet.add("topSelectBtn");
        jcLqOrderActivityViewSet.add("mGuoGuanIcon");
        jcLqOrderActivityViewSet.add("diriderView");
        jcLqOrderActivityViewSet.add("mOkBuyBtn");
        jcLqOrderActivityViewSet.add("lotteryBetSites");
        jcLqOrderActivityViewSet.add("couponLayout");
        jcLqOrderActivityViewSet.add("topImageViewUp");
        jcLqOrderActivityViewSet.add("mShowGuoGuanLayout");
        jcLqOrderActivityViewSet.add("mGuoGuanDetailLayout");
        jcLqOrderActivityViewSet.add("mAddTeamLayout");
        jcLqOrderActivityViewSet.add("mOlderPrizeInfoTextView");
        jcLqOrderActivityViewSet.add("couponMessage");
        jcLqOrderActivityViewSet.add("backFinishBtn");
        jcLqOrderActivityViewSet.add("mDeleteTeamLayout");
        jcLqOrderActivityViewSet.add("mShowGuoGuanDetailLayout");
        jcLqOrderActivityViewSet.add("container_all_kind");
        jcLqOrderActivityViewSet.add("mTeamListView");
        jcLqOrderActivityViewSet.add("topTitleText");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.lq.JcLqOrderActivity", jcLqOrderActivityViewSet);

        // Fifteen view names for this screen.
        Set<String> noticeZqMainActivityViewSet = new HashSet<String>();
        noticeZqMainActivityViewSet.add("noticeDetailList");
        noticeZqMainActivityViewSet.add("topCenterLayout");
        noticeZqMainActivityViewSet.add("eventFilter");
        noticeZqMainActivityViewSet.add("parentView");
        noticeZqMainActivityViewSet.add("title");
        noticeZqMainActivityViewSet.add("currentData");
        noticeZqMainActivityViewSet.add("backFinishBtn");
        noticeZqMainActivityViewSet.add("bottomBetLayout");
        noticeZqMainActivityViewSet.add("container_all_kind");
        noticeZqMainActivityViewSet.add("goBet");
        noticeZqMainActivityViewSet.add("topSelectBtn");
        noticeZqMainActivityViewSet.add("currentDateLayout");
        noticeZqMainActivityViewSet.add("topDateSelect");
        noticeZqMainActivityViewSet.add("currentWeek");
        noticeZqMainActivityViewSet.add("noListDataLayout");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.zq.NoticeZqMainActivity", noticeZqMainActivityViewSet);

        // Twelve names, including three header views: lossRankingHeader, profitRankingHeader and
        // dealRankingHeader.
        Set<String> biFaBusinessRankingActivityViewSet = new HashSet<String>();
        biFaBusinessRankingActivityViewSet.add("currentRank");
        biFaBusinessRankingActivityViewSet.add("refreshLayout");
        biFaBusinessRankingActivityViewSet.add("titleDesLayout");
        biFaBusinessRankingActivityViewSet.add("tabs");
        biFaBusinessRankingActivityViewSet.add("lossRankingHeader");
        biFaBusinessRankingActivityViewSet.add("noDataView");
        biFaBusinessRankingActivityViewSet.add("rankingListView");
        biFaBusinessRankingActivityViewSet.add("rankText");
        biFaBusinessRankingActivityViewSet.add("profitRankingHeader");
        biFaBusinessRankingActivityViewSet.add("backFinishBtn");
        biFaBusinessRankingActivityViewSet.add("topTitleShow");
        biFaBusinessRankingActivityViewSet.add("dealRankingHeader");
        injectViewMap.put("com.ralnerix.instantguess.activity.analysis.BiFaBusinessRankingActivity", biFaBusinessRankingActivityViewSet);

        // Eight names: the seven in JCPrizeOptTicketDetailActivity's view set plus
        // ticketDetailBtn.
        Set<String> jcPrizeOptDetailActivityViewSet = new HashSet<String>();
        jcPrizeOptDetailActivityViewSet.add("topCenterLayout");
        jcPrizeOptDetailActivityViewSet.add("topCenterTitle");
        jcPrizeOptDetailActivityViewSet.add("ticketDetailBtn");
        jcPrizeOptDetailActivityViewSet.add("topSelectBtn");
        jcPrizeOptDetailActivityViewSet.add("prizeOptDetailListView");
        jcPrizeOptDetailActivityViewSet.add("topImageViewUp");
        jcPrizeOptDetailActivityViewSet.add("backFinishBtn");
        jcPrizeOptDetailActivityViewSet.add("topTitleText");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.JCPrizeOptDetailActivity", jcPrizeOptDetailActivityViewSet);

        // Twenty names. Several of them (mOlderInfoTextView, beishuLayout, mBeiShuEdit and the
        // GuoGuan layouts) also appear in the two order screens' view sets, but each class has its
        // own set.
        Set<String> gameReplayActivityViewSet = new HashSet<String>();
        gameReplayActivityViewSet.add("mGuoGuanDetailLayout");
        gameReplayActivityViewSet.add("mOlderInfoTextView");
        gameReplayActivityViewSet.add("topCenterLayout");
        gameReplayActivityViewSet.add("mMainFrameLayout");
        gameReplayActivityViewSet.add("beishuLayout");
        gameReplayActivityViewSet.add("mBeiShuEdit");
        gameReplayActivityViewSet.add("mOlderPrizeInfoTextView");
        gameReplayActivityViewSet.add("backFinishBtn");
        gameReplayActivityViewSet.add("buyPrizeInfo");
        gameReplayActivityViewSet.add("orderGameListView");
        gameReplayActivityViewSet.add("mShowGuoGuanDetailLayout");
        gameReplayActivityViewSet.add("emptyView");
        gameReplayActivityViewSet.add("mGuoGuanTextView");
        gameReplayActivityViewSet.add("topCenterTitle");
        gameReplayActivityViewSet.add("container_all_kind");
        gameReplayActivityViewSet.add("topSelectBtn");
        gameReplayActivityViewSet.add("goToLotteryBtn");
        gameReplayActivityViewSet.add("older_play_select_layout");
        gameReplayActivityViewSet.add("backToBetRecordBtn");
        gameReplayActivityViewSet.add("mShowGuoGuanLayout");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.replay.GameReplayActivity", gameReplayActivityViewSet);

        // Eight view names for this screen.
        Set<String> goldDetailActivityViewSet = new HashSet<String>();
        goldDetailActivityViewSet.add("personAccountDetailLayout");
        goldDetailActivityViewSet.add("topCenterLayout");
        goldDetailActivityViewSet.add("topCenterTitle");
        goldDetailActivityViewSet.add("topSelectBtn");
        goldDetailActivityViewSet.add("parentLayout");
        goldDetailActivityViewSet.add("backFinishBtn");
        goldDetailActivityViewSet.add("topImageViewUp");
        goldDetailActivityViewSet.add("topTitleText");
        injectViewMap.put("com.ralnerix.instantguess.activity.personal.GoldDetailActivity", goldDetailActivityViewSet);

        // Seventeen view names for this screen.
        Set<String> betSuccessActivityViewSet = new HashSet<String>();
        betSuccessActivityViewSet.add("jianDantext");
        betSuccessActivityViewSet.add("LotteryNameText");
        betSuccessActivityViewSet.add("betMessageTitle");
        betSuccessActivityViewSet.add("topCenterLayout");
        betSuccessActivityViewSet.add("imageTopTexture");
        betSuccessActivityViewSet.add("continueBetBtn");
        betSuccessActivityViewSet.add("jianDanItem");
        betSuccessActivityViewSet.add("checkOrderBtn");
        betSuccessActivityViewSet.add("backFinishBtn");
        betSuccessActivityViewSet.add("topCenterTitle");
        betSuccessActivityViewSet.add("betBuyTips");
        betSuccessActivityViewSet.add("container_all_kind");
        betSuccessActivityViewSet.add("paiJiangText");
        betSuccessActivityViewSet.add("topSelectBtn");
        betSuccessActivityViewSet.add("kaiJiangText");
        betSuccessActivityViewSet.add("clickIcon");
        betSuccessActivityViewSet.add("batchCodeText");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.BetSuccessActivity", betSuccessActivityViewSet);

        // Six names, including mTabHost, as in TabMatchActivity's view set.
        Set<String> orderQueryActivityViewSet = new HashSet<String>();
        orderQueryActivityViewSet.add("deleteOrderLayout");
        orderQueryActivityViewSet.add("headerTip");
        orderQueryActivityViewSet.add("mTabHost");
        orderQueryActivityViewSet.add("editFinish");
        orderQueryActivityViewSet.add("backFinishBtn");
        orderQueryActivityViewSet.add("delCount");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.OrderQueryActivity", orderQueryActivityViewSet);

        // Thirteen view names for this screen.
        Set<String> jcEventFilterActivityViewSet = new HashSet<String>();
        jcEventFilterActivityViewSet.add("mSelectedCancel");
        jcEventFilterActivityViewSet.add("hotSortBtn");
        jcEventFilterActivityViewSet.add("filterRadioGroup");
        jcEventFilterActivityViewSet.add("mOk");
        jcEventFilterActivityViewSet.add("mSelectedAll");
        jcEventFilterActivityViewSet.add("mLeague");
        jcEventFilterActivityViewSet.add("mLeagueLine");
        jcEventFilterActivityViewSet.add("relativeLayout");
        jcEventFilterActivityViewSet.add("cancelButton");
        jcEventFilterActivityViewSet.add("defaultSortBtn");
        jcEventFilterActivityViewSet.add("mCancelLine");
        jcEventFilterActivityViewSet.add("mMainLayout");
        jcEventFilterActivityViewSet.add("mAllLine");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.JCEventFilterActivity", jcEventFilterActivityViewSet);

        // Three names. LqAnalysisLineupMoreActivity has no Inject entry, yet it appears in the
        // injection-point list.
        Set<String> lqAnalysisLineupMoreActivityViewSet = new HashSet<String>();
        lqAnalysisLineupMoreActivityViewSet.add("analysisTitle");
        lqAnalysisLineupMoreActivityViewSet.add("moreList");
        lqAnalysisLineupMoreActivityViewSet.add("backFinishBtn");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisLineupMoreActivity", lqAnalysisLineupMoreActivityViewSet);

        // Identical to LqOddsDetailActivity's seven view names, in a separate set.
        Set<String> zqOddsDetailActivityViewSet = new HashSet<String>();
        zqOddsDetailActivityViewSet.add("titleOne");
        zqOddsDetailActivityViewSet.add("companyNameList");
        zqOddsDetailActivityViewSet.add("backBtn");
        zqOddsDetailActivityViewSet.add("topTitle");
        zqOddsDetailActivityViewSet.add("titleThree");
        zqOddsDetailActivityViewSet.add("titleTwo");
        zqOddsDetailActivityViewSet.add("oddsDetailListView");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.zq.ZqOddsDetailActivity", zqOddsDetailActivityViewSet);

        // Twenty-seven names, the largest set in the view map. It is JcLqOrderActivity's
        // twenty-six names plus prizeOptimizationBtn.
        Set<String> jcOrdersActivityViewSet = new HashSet<String>();
        jcOrdersActivityViewSet.add("mOlderInfoTextView");
        jcOrdersActivityViewSet.add("topCenterLayout");
        jcOrdersActivityViewSet.add("mOlderMainLayout");
        jcOrdersActivityViewSet.add("prizeOptimizationBtn");
        jcOrdersActivityViewSet.add("mBeiShuEdit");
        jcOrdersActivityViewSet.add("beishuLayout");
        jcOrdersActivityViewSet.add("emptyView");
        jcOrdersActivityViewSet.add("mGuoGuanTextView");
        jcOrdersActivityViewSet.add("topCenterTitle");
        jcOrdersActivityViewSet.add("topSelectBtn");
        jcOrdersActivityViewSet.add("mGuoGuanIcon");
        jcOrdersActivityViewSet.add("diriderView");
        jcOrdersActivityViewSet.add("mOkBuyBtn");
        jcOrdersActivityViewSet.add("lotteryBetSites");
        jcOrdersActivityViewSet.add("couponLayout");
        jcOrdersActivityViewSet.add("topImageViewUp");
        jcOrdersActivityViewSet.add("mShowGuoGuanLayout");
        jcOrdersActivityViewSet.add("mGuoGuanDetailLayout");
        jcOrdersActivityViewSet.add("mAddTeamLayout");
        jcOrdersActivityViewSet.add("mOlderPrizeInfoTextView");
        jcOrdersActivityViewSet.add("couponMessage");
        jcOrdersActivityViewSet.add("mDeleteTeamLayout");
        jcOrdersActivityViewSet.add("backFinishBtn");
        jcOrdersActivityViewSet.add("mShowGuoGuanDetailLayout");
        jcOrdersActivityViewSet.add("container_all_kind");
        jcOrdersActivityViewSet.add("mTeamListView");
        jcOrdersActivityViewSet.add("topTitleText");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.JCOrdersActivity", jcOrdersActivityViewSet);

        // Sixteen view names, including three container names with underscores. Those strings are
        // stored literally.
        Set<String> moneyDetailActivityViewSet = new HashSet<String>();
        moneyDetailActivityViewSet.add("container");
        moneyDetailActivityViewSet.add("topCenterLayout");
        moneyDetailActivityViewSet.add("container_topbar");
        moneyDetailActivityViewSet.add("delOrder");
        moneyDetailActivityViewSet.add("container_main");
        moneyDetailActivityViewSet.add("backFinishBtn");
        moneyDetailActivityViewSet.add("settingBtn");
        moneyDetailActivityViewSet.add("infoListView");
        moneyDetailActivityViewSet.add("titleLayout");
        moneyDetailActivityViewSet.add("topCenterTitle");
        moneyDetailActivityViewSet.add("container_all_kind");
        moneyDetailActivityViewSet.add("delOrderTxt");
        moneyDetailActivityViewSet.add("topSelectBtn");
        moneyDetailActivityViewSet.add("noListDataLayout");
        moneyDetailActivityViewSet.add("topImageViewUp");
        moneyDetailActivityViewSet.add("commonOrderQueryTitleView");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.MoneyDetailActivity", moneyDetailActivityViewSet);

        // Twenty view names, including the no-icon and no-data views.
        Set<String> jcExplainBaseActivityViewSet = new HashSet<String>();
        jcExplainBaseActivityViewSet.add("topCenterLayout");
        jcExplainBaseActivityViewSet.add("guestTeamName");
        jcExplainBaseActivityViewSet.add("imageTopTexture");
        jcExplainBaseActivityViewSet.add("noAnalysisDataView");
        jcExplainBaseActivityViewSet.add("guestTeamRanking");
        jcExplainBaseActivityViewSet.add("guestTeamIcon");
        jcExplainBaseActivityViewSet.add("backFinishBtn");
        jcExplainBaseActivityViewSet.add("mPullToRefreshView");
        jcExplainBaseActivityViewSet.add("homeTeamIcon");
        jcExplainBaseActivityViewSet.add("gameTime");
        jcExplainBaseActivityViewSet.add("slidingViewLayout");
        jcExplainBaseActivityViewSet.add("gameName");
        jcExplainBaseActivityViewSet.add("noHomeTeamIcon");
        jcExplainBaseActivityViewSet.add("topCenterTitle");
        jcExplainBaseActivityViewSet.add("container_all_kind");
        jcExplainBaseActivityViewSet.add("topSelectBtn");
        jcExplainBaseActivityViewSet.add("mainLayout");
        jcExplainBaseActivityViewSet.add("noGuestTeamIcon");
        jcExplainBaseActivityViewSet.add("homeTeamName");
        jcExplainBaseActivityViewSet.add("homeTeamRanking");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.JcExplainBaseActivity", jcExplainBaseActivityViewSet);

        // Fifteen names, including three gold-order custom views. Their classes,
        // GoldOrderDetailTitleCustomView, GoldOrderDetailMiddleCustomView and
        // GoldOrderDetailBottomCustomView, are among the bindable classes.
        Set<String> moneyDetailCommonActivityViewSet = new HashSet<String>();
        moneyDetailCommonActivityViewSet.add("bottomBarLayout");
        moneyDetailCommonActivityViewSet.add("goldOrderDetailMiddleCustomView");
        moneyDetailCommonActivityViewSet.add("topCenterLayout");
        moneyDetailCommonActivityViewSet.add("imageTopTexture");
        moneyDetailCommonActivityViewSet.add("backBetBtn");
        moneyDetailCommonActivityViewSet.add("backFinishBtn");
        moneyDetailCommonActivityViewSet.add("mPullToRefreshView");
        moneyDetailCommonActivityViewSet.add("goldOrderDetailBottomCustomView");
        moneyDetailCommonActivityViewSet.add("goldOrderDetailTitleCustomView");
        moneyDetailCommonActivityViewSet.add("oneSelfBetBtn");
        moneyDetailCommonActivityViewSet.add("topCenterTitle");
        moneyDetailCommonActivityViewSet.add("topSelectBtn");
        moneyDetailCommonActivityViewSet.add("parentLayout");
        moneyDetailCommonActivityViewSet.add("topImageViewUp");
        moneyDetailCommonActivityViewSet.add("topTitleText");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.MoneyDetailCommonActivity", moneyDetailCommonActivityViewSet);

        // Fifteen view names for this screen.
        Set<String> verifiedRealNameActivityViewSet = new HashSet<String>();
        verifiedRealNameActivityViewSet.add("container");
        verifiedRealNameActivityViewSet.add("realNameEdit");
        verifiedRealNameActivityViewSet.add("topCenterLayout");
        verifiedRealNameActivityViewSet.add("personIdCardEdit");
        verifiedRealNameActivityViewSet.add("imgClearRealName1");
        verifiedRealNameActivityViewSet.add("bankName");
        verifiedRealNameActivityViewSet.add("bankIdCardEdit");
        verifiedRealNameActivityViewSet.add("imgClearCertId1");
        verifiedRealNameActivityViewSet.add("backFinishBtn");
        verifiedRealNameActivityViewSet.add("topCenterTitle");
        verifiedRealNameActivityViewSet.add("bankNameText");
        verifiedRealNameActivityViewSet.add("completeBinding");
        verifiedRealNameActivityViewSet.add("container_all_kind");
        verifiedRealNameActivityViewSet.add("topSelectBtn");
        verifiedRealNameActivityViewSet.add("imgClearBankNum1");
        injectViewMap.put("com.ralnerix.instantguess.activity.recharge.VerifiedRealNameActivity", verifiedRealNameActivityViewSet);

        // Ten names, including orderConfirmView and gpcEndTimeView. OrderConfirmView and
        // GpcEndTimeView appear in the bindable list.
        Set<String> orderConfirmActivityViewSet = new HashSet<String>();
        orderConfirmActivityViewSet.add("orderConfirmView");
        orderConfirmActivityViewSet.add("topCenterLayout");
        orderConfirmActivityViewSet.add("topCenterTitle");
        orderConfirmActivityViewSet.add("container_all_kind");
        orderConfirmActivityViewSet.add("topSelectImg");
        orderConfirmActivityViewSet.add("confirmBetBtn");
        orderConfirmActivityViewSet.add("topSelectBtn");
        orderConfirmActivityViewSet.add("gpcEndTimeView");
        orderConfirmActivityViewSet.add("parentLayout");
        orderConfirmActivityViewSet.add("backFinishBtn");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.OrderConfirmActivity", orderConfirmActivityViewSet);

        // Seven names, several of them with underscores. Like every entry, they are matched
        // exactly.
        Set<String> bdGGEventFilterActivityViewSet = new HashSet<String>();
        bdGGEventFilterActivityViewSet.add("typeFilter");
        bdGGEventFilterActivityViewSet.add("eventScrollView");
        bdGGEventFilterActivityViewSet.add("mOk");
        bdGGEventFilterActivityViewSet.add("buy_bd_event_filter_layout");
        bdGGEventFilterActivityViewSet.add("typeScrollView");
        bdGGEventFilterActivityViewSet.add("buy_bd_type_filter_layout");
        bdGGEventFilterActivityViewSet.add("text_click_cancle");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.BdGGEventFilterActivity", bdGGEventFilterActivityViewSet);

        // Four view names. This class's nineteen Inject names sit in the other inner map.
        Set<String> basketBallActivityViewSet = new HashSet<String>();
        basketBallActivityViewSet.add("goldLotteryImage");
        basketBallActivityViewSet.add("buyMainLayout");
        basketBallActivityViewSet.add("mMainFrameLayout");
        basketBallActivityViewSet.add("noviceGuidanceView");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity", basketBallActivityViewSet);

        // Four names. OrderDetailTitleCustomView, OrderDetailMiddleCustomView and
        // OrderDetailBottomCustomView are listed as bindable classes.
        Set<String> betOrderDetailActivityViewSet = new HashSet<String>();
        betOrderDetailActivityViewSet.add("orderDetailBottomCustomView");
        betOrderDetailActivityViewSet.add("orderDetailMiddleCustomView");
        betOrderDetailActivityViewSet.add("mPullToRefreshView");
        betOrderDetailActivityViewSet.add("orderDetailTitleCustomView");
        injectViewMap.put("com.ralnerix.instantguess.activity.order.BetOrderDetailActivity", betOrderDetailActivityViewSet);

        // Twenty-three names. This is the last put in the method, and after it both inner maps are
        // complete.
        Set<String> prizeOptimizationActivityViewSet = new HashSet<String>();
        prizeOptimizationActivityViewSet.add("betAmountAddBtn");
        prizeOptimizationActivityViewSet.add("promptTextView");
        prizeOptimizationActivityViewSet.add("topCenterLayout");
        prizeOptimizationActivityViewSet.add("progressLayout");
        prizeOptimizationActivityViewSet.add("topSelectImg");
        prizeOptimizationActivityViewSet.add("prizeOptJoinBtn");
        prizeOptimizationActivityViewSet.add("betAmountSubBtn");
        prizeOptimizationActivityViewSet.add("prizeOptPayBtn");
        prizeOptimizationActivityViewSet.add("hotOptimization");
        prizeOptimizationActivityViewSet.add("prizeOptInfoText");
        prizeOptimizationActivityViewSet.add("backFinishBtn");
        prizeOptimizationActivityViewSet.add("betAmountEdit");
        prizeOptimizationActivityViewSet.add("averageOptimization");
        prizeOptimizationActivityViewSet.add("topCenterTitle");
        prizeOptimizationActivityViewSet.add("prizeRadioGroup");
        prizeOptimizationActivityViewSet.add("listView");
        prizeOptimizationActivityViewSet.add("prizeOptTextView");
        prizeOptimizationActivityViewSet.add("unitTextView");
        prizeOptimizationActivityViewSet.add("prizeOptMainLayout");
        prizeOptimizationActivityViewSet.add("topSelectBtn");
        prizeOptimizationActivityViewSet.add("topImageViewUp");
        prizeOptimizationActivityViewSet.add("topTitleText");
        prizeOptimizationActivityViewSet.add("coldOptimization");
        injectViewMap.put("com.ralnerix.instantguess.activity.goldlottery.zq.zq.PrizeOptimizationActivity", prizeOptimizationActivityViewSet);
    }

    /**
     * Adds nothing, so annotationMap is returned exactly as the caller passed it. No class in this
     * index records an annotated method.
     */
    @Override
    public void fillAnnotationClassesAndMethods(
            HashMap<String, Map<String, Set<String>>> annotationMap) {
    }

    /**
     * Also leaves annotationMap unchanged, so no annotated constructor is recorded for any class.
     */
    @Override
    public void fillAnnotationClassesAndConstructors(
            HashMap<String, Map<String, Set<String>>> annotationMap) {
    }

    /**
     * Adds fully qualified class names to the caller's set without clearing it. HashSet.add
     * ignores a name that is already present, so calling this twice leaves the same contents. A
     * null set throws NullPointerException on the first add.
     */
    @Override
    public void fillClassesContainingInjectionPointSet(HashSet<String> classNames) {
        // The names here cover classes from both inner maps of the field method. Their order does
        // not matter, because the target is a HashSet.
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.JCPrizeOptTicketDetailActivity");
        classNames.add("com.ralnerix.instantguess.component.popuwindow.TimeSelectorWindow");
        classNames.add("com.ralnerix.instantguess.controller.service.match.MatchLiveService");
        classNames.add("com.ralnerix.instantguess.controller.service.PopWindowsService");
        classNames.add("com.ralnerix.instantguess.manager.QmActivityManager");
        classNames.add("com.ralnerix.instantguess.controller.service.home.HomeHotMatchesService");
        classNames.add("com.ralnerix.instantguess.activity.order.RecommendOrderListActivity");
        classNames.add("com.ralnerix.instantguess.activity.oldmatch.TabMatchActivity");
        classNames.add("com.ralnerix.instantguess.activity.analysis.AnalysisOuPeiCompanyActivity");
        classNames.add("com.ralnerix.instantguess.activity.recharge.RechargeActivity");
        classNames.add("com.ralnerix.instantguess.activity.match.MatchCodeBaseActivity");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.lq.LqOddsDetailActivity");
        classNames.add("com.ralnerix.instantguess.activity.analysis.AnalysisZqOddsDetailActivity");
        classNames.add("com.ralnerix.instantguess.data.DbHelper");
        classNames.add("com.ralnerix.instantguess.activity.home.TabExpertActivity");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisBaseActivity");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.lq.JcLqOrderActivity");
        classNames.add("com.ralnerix.instantguess.activity.order.DataOrderDetailActivity");
        classNames.add("com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity");
        classNames.add("com.ralnerix.instantguess.activity.information.ActionActivity");
        classNames.add("com.ralnerix.instantguess.passpage.PassActionDetailActivity");
        classNames.add("com.ralnerix.instantguess.passpage.PassMatchAgainstFocusAdapter");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.zq.zq.NoticeZqMainActivity");
        classNames.add("com.ralnerix.instantguess.component.popuwindow.CommonPopWindow");
        classNames.add("com.ralnerix.instantguess.passpage.PassMatchAgainstAdapter");
        classNames.add("com.ralnerix.instantguess.activity.analysis.BiFaBusinessRankingActivity");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.JCPrizeOptDetailActivity");
        classNames.add("com.ralnerix.instantguess.util.image.PopWindowImgManager");
        classNames.add("com.ralnerix.instantguess.activity.personal.GoldDetailActivity");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.GoldConfigService");
        classNames.add("com.ralnerix.instantguess.net.interfaces.ConstantsInterface");
        classNames.add("com.ralnerix.instantguess.manager.LotteryManager");
        classNames.add("com.ralnerix.instantguess.activity.oldmatch.TabScoreListActivity");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.BetSuccessActivity");
        // This class appears only in the InjectView map above, with three view names, yet it is
        // still listed here. View-only classes count as containing injection points.
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisLineupMoreActivity");
        classNames.add("com.ralnerix.instantguess.controller.service.QmcSystemService");
        classNames.add("com.ralnerix.instantguess.constants.FormatSettingManager");
        classNames.add("com.ralnerix.instantguess.controller.service.BetOrderService");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.zq.JCOrdersActivity");
        classNames.add("com.ralnerix.instantguess.activity.login.SmsVerificationActivity");
        classNames.add("com.ralnerix.instantguess.model.UserUtils");
        classNames.add("com.ralnerix.instantguess.activity.setting.PushSettingActivity");
        classNames.add("com.ralnerix.instantguess.controller.service.ActionService");
        classNames.add("com.ralnerix.instantguess.activity.base.BaseActivity");
        classNames.add("com.ralnerix.instantguess.activity.recommend.ExpertRecommendDetailActivity");
        classNames.add("com.ralnerix.instantguess.controller.service.ZqAnalysisDataService");
        classNames.add("com.ralnerix.instantguess.passpage.PassTabMineActivity");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.lq.LqExplainActivity");
        classNames.add("com.ralnerix.instantguess.component.LotterySelectorWindow");
        classNames.add("com.ralnerix.instantguess.component.LotteryTimeSelectorWindow");
        classNames.add("com.ralnerix.instantguess.activity.recharge.VerifiedRealNameActivity");
        classNames.add("com.ralnerix.instantguess.activity.information.InformationActivity");
        classNames.add("com.ralnerix.instantguess.passpage.PassTabScoreListActivity");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.GameReplayService");
        classNames.add("com.ralnerix.instantguess.component.popuwindow.GoldCanExPopWindow");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisActivity");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.PrizeOptimizeDetailService");
        classNames.add("com.ralnerix.instantguess.activity.base.BaseFragmentActivity");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.zq.JCNoticeNewService");
        classNames.add("com.ralnerix.instantguess.controller.service.BuyService");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.zq.JCService");
        classNames.add("com.ralnerix.instantguess.controller.base.handler.QMCErrorHandler");
        classNames.add("com.ralnerix.instantguess.activity.match.MatchBaseActivity");
        classNames.add("com.ralnerix.instantguess.controller.service.LoginAndOutService");
        classNames.add("com.ralnerix.instantguess.controller.service.VerificationCodeService");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.zq.JcUserConfigureService");
        classNames.add("com.ralnerix.instantguess.activity.home.MainActivity");
        classNames.add("com.ralnerix.instantguess.activity.personal.PersonInfoActivity");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.zq.JoinService");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.AnalysisDataService");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.zq.zq.ZqOddsDetailActivity");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.LotteryService");
        classNames.add("com.ralnerix.instantguess.activity.personal.BindPayPwdActivity");
        classNames.add("com.ralnerix.instantguess.activity.gunqiu.InstantGuessCadeBaseActivity");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.zq.replay.GameBetCopy");
        classNames.add("com.ralnerix.instantguess.controller.service.UserCenterService");
        classNames.add("com.ralnerix.instantguess.util.DataCollectTool");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.MoneyDetailCommonActivity");
        classNames.add("com.ralnerix.instantguess.manager.GoldLotteryManager");
        classNames.add("com.ralnerix.instantguess.adapter.LotteryExtraAdapter");
        classNames.add("com.ralnerix.instantguess.activity.login.FindBackPasswordActivity");
        classNames.add("com.ralnerix.instantguess.util.QmcPopWindowUtil");
        classNames.add("com.ralnerix.instantguess.controller.service.RechargeService");
        classNames.add("com.ralnerix.instantguess.controller.service.DataCollectService");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.zq.BdGGEventFilterActivity");
        classNames.add("com.ralnerix.instantguess.controller.service.CouponService");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity");
        classNames.add("com.ralnerix.instantguess.activity.oldmatch.MatchAgainstAdapter");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.zq.zq.PrizeOptimizationActivity");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.zq.analysis.ZqAnalysisBaseActivity");
        classNames.add("com.ralnerix.instantguess.component.PersonBindMessageWindow");
        classNames.add("com.ralnerix.instantguess.activity.personal.UpdatePwdActivity");
        // This class is another view-only one, having six view names and no Inject names.
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisWindRoadRankMoreActivity");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.zq.JCBaseActivity");
        classNames.add("com.ralnerix.instantguess.controller.service.MoneyTradeService");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.zq.JcBaseOrderActivity");
        classNames.add("com.ralnerix.instantguess.activity.oldmatch.FootballMatchActivity");
        classNames.add("com.ralnerix.instantguess.activity.login.PasswordLoginActivity");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.zq.replay.GameReplayActivity");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.OrderQueryActivity");
        classNames.add("com.ralnerix.instantguess.component.popuwindow.DynamicTitlePopWindow");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.zq.JCEventFilterActivity");
        classNames.add("com.ralnerix.instantguess.activity.home.TabIndexActivity");
        classNames.add("com.ralnerix.instantguess.activity.recommend.DataRecommendListActivity");
        classNames.add("com.ralnerix.instantguess.activity.order.BetRecordActivity");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.zq.JcExplainBaseActivity");
        classNames.add("com.ralnerix.instantguess.activity.setting.MessageBackActivity");
        classNames.add("com.ralnerix.instantguess.activity.personal.BindNickNameActivity");
        classNames.add("com.ralnerix.instantguess.net.interfaces.HttpCommonInterface");
        classNames.add("com.ralnerix.instantguess.controller.service.AIMatchRecommendService");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.CurrentSameBuy");
        classNames.add("com.ralnerix.instantguess.controller.service.ConfigResourceService");
        classNames.add("com.ralnerix.instantguess.activity.recommend.DataRecommendActivity");
        classNames.add("com.ralnerix.instantguess.activity.welcome.StartActivity");
        classNames.add("com.ralnerix.instantguess.controller.service.ExpertDataService");
        classNames.add("com.ralnerix.instantguess.activity.setting.SettingActivity");
        classNames.add("com.ralnerix.instantguess.activity.web.ActionDetailActivity");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.lq.LqAlysisDataService");
        classNames.add("com.ralnerix.instantguess.activity.recommend.ExpertMoreActivity");
        classNames.add("com.ralnerix.instantguess.activity.personal.BindQuestionActivity");
        classNames.add("com.ralnerix.instantguess.activity.gunqiu.InstantGuessTabActivity");
        classNames.add("com.ralnerix.instantguess.activity.setting.AboutActivity");
        classNames.add("com.ralnerix.instantguess.component.goldlottery.ConfirmPayPwdLayout");
        classNames.add("com.ralnerix.instantguess.controller.service.GoldDetailService");
        classNames.add("com.ralnerix.instantguess.activity.home.TabMineActivity");
        classNames.add("com.ralnerix.instantguess.activity.personal.FreeSecretSettingActivity");
        classNames.add("com.ralnerix.instantguess.passpage.PassMainActivity");
        classNames.add("com.ralnerix.instantguess.activity.order.ExportOrderDetailActivity");
        classNames.add("com.ralnerix.instantguess.controller.service.MessageService");
        classNames.add("com.ralnerix.instantguess.cache.RWSharedPreferences");
        classNames.add("com.ralnerix.instantguess.component.PersonalBindBankPopWindow");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.MoneyDetailActivity");
        classNames.add("com.ralnerix.instantguess.wxapi.WXPayEntryActivity");
        classNames.add("com.ralnerix.instantguess.util.PublicMethod");
        classNames.add("com.ralnerix.instantguess.activity.oldmatch.MatchAgainstFocusAdapter");
        classNames.add("com.ralnerix.instantguess.activity.personal.BindPayInfoActivity");
        classNames.add("com.ralnerix.instantguess.controller.service.VersionUpdateService");
        classNames.add("com.ralnerix.instantguess.controller.service.InstantGuessService");
        classNames.add("com.ralnerix.instantguess.activity.oldmatch.MatchScoreService");
        classNames.add("com.ralnerix.instantguess.adapter.goldlottery.zq.JoinInfoListAdapter");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.OrderConfirmActivity");
        classNames.add("com.ralnerix.instantguess.fragment.recommend.DataRecommendBaseFragment");
        // This is the last name added. The method ends without touching anything in the set other
        // than these adds.
        classNames.add("com.ralnerix.instantguess.activity.order.BetOrderDetailActivity");
    }

    /**
     * Adds the class names offered for binding, unconditionally, then adds up to two
     * FragmentManager names depending on static flags. Like the previous method, it only adds, so
     * existing entries survive and duplicates have no effect.
     */
    @Override
    public void fillBindableClasses(HashSet<String> classNames) {
        // The list mixes the program's own services, managers, windows, fragments and views with
        // platform types. No entry here is tied to a particular field in the maps above.
        classNames.add("com.ralnerix.instantguess.controller.service.match.MatchLiveService");
        classNames.add("com.ralnerix.instantguess.controller.service.PopWindowsService");
        classNames.add("com.ralnerix.instantguess.component.popuwindow.TimeSelectorWindow");
        classNames.add("com.ralnerix.instantguess.manager.QmActivityManager");
        classNames.add("com.ralnerix.instantguess.controller.service.home.HomeHotMatchesService");
        classNames.add("com.ralnerix.instantguess.fragment.match.MatchCurrentFragment");
        // Platform widget classes such as ImageView, RadioButton and FrameLayout are listed by
        // their fully qualified android.widget names, and more follow further down.
        classNames.add("android.widget.ImageView");
        classNames.add("android.widget.RadioButton");
        classNames.add("android.widget.FrameLayout");
        classNames.add("com.ralnerix.instantguess.data.DbHelper");
        classNames.add("com.ralnerix.instantguess.component.order.OrderDetailBottomCustomView");
        classNames.add("com.ralnerix.instantguess.component.popuwindow.CommonPopWindow");
        classNames.add("com.ralnerix.instantguess.util.image.PopWindowImgManager");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.GoldConfigService");
        classNames.add("com.ralnerix.instantguess.net.interfaces.ConstantsInterface");
        classNames.add("com.ralnerix.instantguess.manager.LotteryManager");
        classNames.add("com.ralnerix.instantguess.component.order.OrderDetailMiddleCustomView");
        classNames.add("com.ralnerix.instantguess.controller.service.QmcSystemService");
        classNames.add("com.ralnerix.instantguess.constants.FormatSettingManager");
        classNames.add("com.ralnerix.instantguess.controller.service.BetOrderService");
        classNames.add("com.ralnerix.instantguess.model.UserUtils");
        classNames.add("com.ralnerix.instantguess.fragment.gunqiu.InstantGuessCareFragment");
        classNames.add("com.ralnerix.instantguess.controller.service.ZqAnalysisDataService");
        classNames.add("com.ralnerix.instantguess.component.LotterySelectorWindow");
        classNames.add("com.ralnerix.instantguess.fragment.gunqiu.InstantGuessAllFragment");
        classNames.add("com.ralnerix.instantguess.component.LotteryTimeSelectorWindow");
        classNames.add("com.ralnerix.instantguess.fragment.match.MatchScheduleFragment");
        classNames.add("com.ralnerix.instantguess.component.refeshlistview.PullRefreshLoadListView");
        classNames.add("com.ralnerix.instantguess.component.popuwindow.CommonImgAndTextPopWindow");
        classNames.add("com.ralnerix.instantguess.component.GpcEndTimeView");
        classNames.add("com.ralnerix.instantguess.component.TopLayoutSelectorWindow");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.GameReplayService");
        classNames.add("com.ralnerix.instantguess.fragment.match.MatchResultFragment");
        classNames.add("com.ralnerix.instantguess.component.popuwindow.GoldCanExPopWindow");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.PrizeOptimizeDetailService");
        classNames.add("com.ralnerix.instantguess.manager.MatchLiveDataManager");
        classNames.add("com.ralnerix.instantguess.fragment.match.MatchCareFragment");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.zq.JCNoticeNewService");
        classNames.add("com.ralnerix.instantguess.component.CommonDefaultPageLayout");
        classNames.add("com.ralnerix.instantguess.component.PullToRefreshLayout");
        classNames.add("com.ralnerix.instantguess.model.goldlottery.zq.JCAddViewMiss");
        classNames.add("com.ralnerix.instantguess.controller.service.BuyService");
        classNames.add("com.ralnerix.instantguess.component.popuwindow.CommonImgPopWindow");
        classNames.add("android.widget.RadioGroup");
        classNames.add("com.ralnerix.instantguess.fragment.recommend.DataMeiFragment");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.zq.JCService");
        classNames.add("com.ralnerix.instantguess.controller.base.handler.QMCErrorHandler");
        classNames.add("com.ralnerix.instantguess.controller.service.LoginAndOutService");
        classNames.add("com.ralnerix.instantguess.component.ShapeTextView");
        // GameReplay is listed here, while GameReplayService, a different class, is listed further
        // up.
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.zq.replay.GameReplay");
        classNames.add("com.ralnerix.instantguess.component.CommonOrderQueryTitleView");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.zq.JcUserConfigureService");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.zq.JoinService");
        classNames.add("com.ralnerix.instantguess.component.goldlottery.OrderConfirmView");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.AnalysisDataService");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.LotteryService");
        classNames.add("android.widget.TabHost");
        classNames.add("com.ralnerix.instantguess.controller.service.UserCenterService");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.zq.replay.GameBetCopy");
        classNames.add("com.ralnerix.instantguess.util.DataCollectTool");
        classNames.add("com.ralnerix.instantguess.manager.GoldLotteryManager");
        classNames.add("com.ralnerix.instantguess.component.order.OrderDetailTitleCustomView");
        // This entry is the support-library RecyclerView, named under android.support.v7.widget.
        classNames.add("android.support.v7.widget.RecyclerView");
        classNames.add("com.ralnerix.instantguess.util.QmcPopWindowUtil");
        classNames.add("com.ralnerix.instantguess.controller.service.RechargeService");
        classNames.add("com.ralnerix.instantguess.manager.NoviceGuidConfig");
        classNames.add("android.widget.ScrollView");
        classNames.add("com.ralnerix.instantguess.controller.service.DataCollectService");
        classNames.add("com.ralnerix.instantguess.controller.service.CouponService");
        classNames.add("android.widget.EditText");
        classNames.add("android.widget.LinearLayout");
        classNames.add("com.ralnerix.instantguess.manager.RechargeManager");
        classNames.add("com.ralnerix.instantguess.component.PersonBindMessageWindow");
        classNames.add("com.ralnerix.instantguess.controller.service.MoneyTradeService");
        classNames.add("com.ralnerix.instantguess.data.BetInfomationTool");
        classNames.add("com.ralnerix.instantguess.component.goldlottery.order.GoldOrderDetailMiddleCustomView");
        classNames.add("android.widget.Button");
        // android.view.View is listed alongside its subclasses. Each is a separate string entry.
        classNames.add("android.view.View");
        // There are two CommonService entries, this one and controller.base.service.CommonService
        // further down. They differ in package, so both strings are kept.
        classNames.add("com.ralnerix.instantguess.controller.service.CommonService");
        classNames.add("com.ralnerix.instantguess.component.popuwindow.DynamicTitlePopWindow");
        classNames.add("com.ralnerix.instantguess.fragment.recommend.DataOuFragment");
        classNames.add("com.ralnerix.instantguess.fragment.gunqiu.InstantGuessHotFragment");
        classNames.add("com.ralnerix.instantguess.model.goldlottery.zq.JcLqAddView");
        classNames.add("com.ralnerix.instantguess.net.interfaces.HttpCommonInterface");
        classNames.add("com.ralnerix.instantguess.controller.service.AIMatchRecommendService");
        classNames.add("android.widget.TextView");
        classNames.add("com.ralnerix.instantguess.activity.goldlottery.CurrentSameBuy");
        classNames.add("com.ralnerix.instantguess.controller.service.ConfigResourceService");
        classNames.add("android.widget.RelativeLayout");
        classNames.add("android.widget.ListView");
        classNames.add("com.ralnerix.instantguess.controller.service.ExpertDataService");
        // android.content.Context is listed as bindable. Many classes above record a member named
        // context or mContext.
        classNames.add("android.content.Context");
        classNames.add("com.ralnerix.instantguess.controller.service.goldlottery.lq.LqAlysisDataService");
        classNames.add("com.ralnerix.instantguess.fragment.recommend.DataYaFragment");
        classNames.add("com.ralnerix.instantguess.controller.service.GoldDetailService");
        classNames.add("com.ralnerix.instantguess.util.CommonUtil");
        classNames.add("com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout");
        classNames.add("com.ralnerix.instantguess.component.ZqLiveSelectWindow");
        classNames.add("com.ralnerix.instantguess.controller.service.MessageService");
        classNames.add("com.ralnerix.instantguess.model.UserBean");
        classNames.add("com.ralnerix.instantguess.cache.RWSharedPreferences");
        classNames.add("com.ralnerix.instantguess.component.goldlottery.order.GoldOrderDetailBottomCustomView");
        classNames.add("com.ralnerix.instantguess.data.NumberBasket");
        classNames.add("com.ralnerix.instantguess.component.PersonalBindBankPopWindow");
        classNames.add("com.ralnerix.instantguess.component.InstantGuessDropDownListWindow");
        classNames.add("com.ralnerix.instantguess.component.goldlottery.OrderConfirmLayout");
        classNames.add("com.ralnerix.instantguess.util.PublicMethod");
        classNames.add("com.ralnerix.instantguess.controller.service.VersionUpdateService");
        classNames.add("com.ralnerix.instantguess.component.goldlottery.JcCustomAnalysisLayout");
        classNames.add("com.ralnerix.instantguess.controller.service.InstantGuessService");
        classNames.add("com.ralnerix.instantguess.controller.base.service.CommonService");
        classNames.add("com.ralnerix.instantguess.component.goldlottery.order.GoldOrderDetailTitleCustomView");
        classNames.add("com.ralnerix.instantguess.adapter.goldlottery.zq.JoinInfoListAdapter");
        classNames.add("com.ralnerix.instantguess.activity.oldmatch.MatchScoreService");
        classNames.add("com.ralnerix.instantguess.component.guide.NoviceGuidanceView");
        // This is the last unconditional entry. Everything after it depends on FragmentUtil's
        // flags read at call time.
        classNames.add("android.widget.ExpandableListView");
        // The platform FragmentManager name is added only when FragmentUtil.hasNative is true.
        // When it is false, the set simply lacks that name.
        if (FragmentUtil.hasNative) {
            classNames.add("android.app.FragmentManager");
        }
        // This check is independent of the previous one, so zero, one or both FragmentManager
        // names can end up in the set. For example, if only hasSupport is true, just
        // android.support.v4.app.FragmentManager is added.
        if (FragmentUtil.hasSupport) {
            classNames.add("android.support.v4.app.FragmentManager");
        }
    }
}
