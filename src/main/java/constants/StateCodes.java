package constants;

/**
 * 竞彩篮球选项序号对应的投注代码：0-1 胜负（3001：主负 0、主胜 3），2-3 让分胜负（3002），
 * 4-5 大小分（3004：大分 1、小分 2），6-17 胜分差（3003：客胜 11-16、主胜 01-06）。
 * 序号与 PrizeCalculator.lotnoForState 的分段一致。
 */
public class StateCodes {

    public static final String[] CODES = {
            "0", "3",
            "0", "3",
            "1", "2",
            "11", "12", "13", "14", "15", "16",
            "01", "02", "03", "04", "05", "06"};
}
