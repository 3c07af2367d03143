/*
 * Gathers request action names as public static String fields, each value being the text that
 * names one interface request action. The fields are not final, so every reader shares whatever
 * value they currently hold. Most values equal their field names in camelCase, but some take other
 * forms: a dot in failoverIp, an underscore in k3CurrentNo, and hyphens in analysisZqDash and
 * analysisLqDash. Search by value rather than by field name when matching an action. analysisJzAlt
 * holds the same value as analysisJz, so either field names the same action.
 */
package api;

/**
 * 
 * 说明：定义接口请求action
 */
public class ApiActions {

	// 检查软件更新
	public static String softwareUpdate = "softwareupdate";
	// 启动
	public static String startUp = "startUp";

	// 登陆
	public static String login = "login";

	// 退出登录
	public static String logout = "logout";

	// 注册
	public static String register = "register";

	// 设置用户信息
	public static String userInfo = "userInfo";

	// 取用户信息或注册信息
	public static String info = "info";

	// 取用户信息
	public static String user = "user";

	// 重置密码
	public static String password = "password";

	// 绑定手机
	public static String bindPhone = "bindPhone";

	// 投注接口
	public static String caseLot = "caseLot";

	// 投注接口（与caseLot同样的接口）
	public static String bet = "bet";

	// 出票方给到的批次码
	public static String batchCode = "batchCode";

	// 查出票和兑奖
	public static String queryLot = "queryLot";

	// 查出票进度
	public static String queryTrack = "queryTrack";
	
	// 查中奖信息
	public static String winInfo = "winInfo";

	// 加载配置信息
	public static String config = "config";

	// 充值
	public static String charge = "charge";
	// 动态充值
	public static String dynamicCharge = "dynamicCharge";
	// 提现请求
	public static String cash = "cash";
	// 银联快捷充值
	public static String ucfQuickPayCharge = "ucfQuickPayCharge";

	// 重新加载图片接口
	public static String image = "image";

	// 重新加载金币接口
	public static String gold = "gold";

	// 竞彩列表更新接口
	public static String jingCai = "jingCai";

	// 营销接口
	public static String marketing = "marketing";

	/**
	 * The value is the literal "missValue", the same text as the field name.
	 */
	public static String missValue = "missValue";
	
	//请求获取注册验证码
	public static String reg ="reg";

	// 足彩列表更新接口
	public static String zuCai = "zuCai";

	// 请求可用红包请求
	public static String coupons = "coupons";

	// 上传玩法投注详情
	public static String feats = "feats";

	// 获取免费比分红包
	public static String freePresent = "freePresent";

	// 获取大数据列表
	public static String analysis = "analysis";

	// 请求比分直播列表
	public static String scoreboard = "scoreboard";

	// 标准接口
	public static String standard = "standard";
	
	// 查赛事数据-竞彩
	public static String analysisJz = "analysisJz";
	
	// 查赛事数据-足彩
	public static String analysisZq = "analysisZq";
	
	// 查赛事数据-北单
	public static String analysisBd = "analysisBd";
	
	// 查赛事数据-竞彩
	public static String analysisJzAlt = "analysisJz";

	// 查赛事数据-彩果
	public static String analysisZc = "analysisZc";
	
	// 查赛事数据-交战记录
	public static String analysisJl = "analysisJl";
	
	// 查赛事数据-欧赔
	public static String analysisOuOdds = "analysisOuOdds";
	
	// 查赛事数据-百家欧赔
	public static String analysisPm = "analysisPm";
	
	// 银联无卡支付
	public static String upmpCharge = "upmpCharge";
	
	// 绑定，查询，解除绑定银行卡
	public static String bankCard = "bankCard";
	
	// 北单投注优惠金额预览
	public static String beiDan = "beiDan";
	
	//亚盘大数据
	public static String analysisCsl = "analysisCsl";
	
	//获取快三刷新数据
	public static String k3CurrentNo = "k3_current_no";
	
	// 购彩记录详情
	public static String ticketList = "ticketList";
	/**
	 * Pairs with goldPrizeOptimizeDetail further down, which adds a gold prefix to the same name;
	 * the two values differ, so each names its own action.
	 */
	public static String prizeOptimizeDetail = "prizeOptimizeDetail";
	public static String o2o = "o2o";
	
	// 购彩记录详情
	public static String goldPrizeOptimizeDetail = "goldPrizeOptimizeDetail";
	/**
	 * Gold counterpart of ticketList; as with the pair above, the values are distinct strings.
	 */
	public static String goldTicketList = "goldTicketList";
	//余额交易记录详情
	public static String transactionDetail = "transactionDetail";

	/**
	 * The only value here that contains a dot, so anything comparing action names must use the
	 * literal "failover.ip".
	 */
	public static String failoverIp="failover.ip";
	
	public static String happyBean = "happyBean";

	public static String validateCode = "validateCode";
	
	/**
	 * The literal includes the trailing 2, so "securityCode" alone would be a different value.
	 */
	public static String securityCode2 = "securityCode2";

	public static String homeIconConfig = "homeIconConfig";
	// 合并账号
	public static String merge = "merge";
	/**
	 * registerAndLogin and registerAndLoginCode are separate literals; the second is not built
	 * from the first.
	 */
	public static String registerAndLogin = "registerAndLogin";
	public static String registerAndLoginCode = "registerAndLoginCode";
	
	// 足球盘面分析默认赛事
	public static String analysisZqDash = "analysis-zq";
	// 篮球盘面分析默认赛事
	public static String analysisLqDash = "analysis-lq";

	
	// 查赛程-完赛
	public static String scoreListFinish = "scoreListFinish";
	
	// 查赛程-进行中
	public static String scoreListCurrent = "scoreListCurrent";
	
	// 查赛程-待赛
	public static String scoreListSchedule = "scoreListSchedule";
	
	// 查赛程-更新关注
	public static String scoreListFocus = "scoreListFocus";
	
	// 查赛程-获取关注
	public static String getFocus = "getFocus";
	
}
