/*
 * Carries one odds response in the same wrapper shape as LqMatchBean: error code, message, and a
 * ValueBean payload that setResult also copies into value. The payload groups three chart beans
 * (home and away up/down counts, big and small up/down counts, and probability figures) with a
 * list of OddsListBean groups. Each group holds a type, its own oddsType and a list of
 * OddsSimpleBean rows. Getters on the rows and count beans replace empty text with "--", "0" or ""
 * depending on the field, so the fallback a view receives depends on which getter it calls.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.text.TextUtils;

import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.analysis.OddsKellyBean;

import java.util.List;

public class LqOddsBean extends BaseBean {
    private String errorCode;
    private String message;
    /**
     * Payload that callers read through getValue; it is filled by setValue or mirrored from
     * setResult.
     */
    private ValueBean value;
    private ValueBean result;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ValueBean getResult() {
        return result;
    }

    /**
     * Sets both fields so getValue returns the payload whichever key delivered it. A later
     * setValue call replaces value but not result.
     */
    public void setResult(ValueBean result) {
        this.result = result;
        this.value = result;
    }

    public ValueBean getValue() {
        return value;
    }

    public void setValue(ValueBean value) {
        this.value = value;
    }

    /**
     * Payload. The oddsType here is a separate int from the oddsType on each OddsListBean, and
     * nothing in this class keeps them in step; both read 0 until set.
     */
    public static class ValueBean extends BaseBean {
        private OddsBigSmallBean oddsBigSmall;
        private OddsChangeBean oddsChange;
        private ProbabilityBean probability;
        /**
         * Boolean exposed as isIsPlayTxt/setIsPlayTxt; it is false unless set.
         */
        private boolean isPlayTxt;
        private int oddsType;

        private long cacheTime;
        /**
         * The getter returns the stored list reference, or null if it was never set; no sorting or
         * filtering is done here.
         */
        private List<OddsListBean> oddsList;

        public OddsBigSmallBean getOddsBigSmall() {
            return oddsBigSmall;
        }

        public void setOddsBigSmall(OddsBigSmallBean oddsBigSmall) {
            this.oddsBigSmall = oddsBigSmall;
        }

        public OddsChangeBean getOddsChange() {
            return oddsChange;
        }

        public void setOddsChange(OddsChangeBean oddsChange) {
            this.oddsChange = oddsChange;
        }

        public ProbabilityBean getProbability() {
            return probability;
        }

        public void setProbability(ProbabilityBean probability) {
            this.probability = probability;
        }

        public boolean isIsPlayTxt() {
            return isPlayTxt;
        }

        public void setIsPlayTxt(boolean isPlayTxt) {
            this.isPlayTxt = isPlayTxt;
        }

        public int getOddsType() {
            return oddsType;
        }

        public void setOddsType(int oddsType) {
            this.oddsType = oddsType;
        }

        public long getCacheTime() {
            return cacheTime;
        }

        public void setCacheTime(long cacheTime) {
            this.cacheTime = cacheTime;
        }

        public List<OddsListBean> getOddsList() {
            return oddsList;
        }

        public void setOddsList(List<OddsListBean> oddsList) {
            this.oddsList = oddsList;
        }

        /**
         * One group of rows. type and oddsType are plain ints that read 0 when absent, and the row
         * list is returned as stored.
         */
        public static class OddsListBean extends BaseBean{
            private int type;
            private int oddsType;
            private List<OddsSimpleBean> oddsSimple;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getOddsType() {
                return oddsType;
            }

            public void setOddsType(int oddsType) {
                this.oddsType = oddsType;
            }

            public List<OddsSimpleBean> getOddsSimple() {
                return oddsSimple;
            }

            public void setOddsSimple(List<OddsSimpleBean> oddsSimple) {
                this.oddsSimple = oddsSimple;
            }

            /**
             * One row of start and current values, extending OddsKellyBean. Each value getter
             * returns "--" when its field is null or empty, so both missing and blank text show
             * the placeholder. The flag getters use other fallbacks.
             */
            public static class OddsSimpleBean extends OddsKellyBean{
                private String startOO;
                private String startAO;
                private String startHO;
                private String nowAO;
                private String nowHO;
                /**
                 * aOFlag and hOFlag each have two accessor pairs that write the same field.
                 * getAOFlag and getHOFlag return "" for null or empty, while getaOFlag and
                 * gethOFlag return the raw field, which may be null. A value set through either
                 * setter is visible through both getters.
                 */
                private String aOFlag;
                private String hOFlag;

                private String startHs;
                private String nowHs;
                private String startUO;
                private String nowOO;
                private String nowUO;
                private String oOFlag;
                private String uOFlag;
                private String startZF;
                private String nowZF;



                /**
                 * TextUtils.isEmpty covers null and "", so a row whose startAO was never sent and
                 * one whose startAO was sent as "" both show "--".
                 */
                public String getStartAO() {
                    return TextUtils.isEmpty(startAO) ? "--" : startAO;
                }

                public void setStartAO(String startAO) {
                    this.startAO = startAO;
                }

                public String getStartHO() {
                    return TextUtils.isEmpty(startHO) ? "--" : startHO;
                }

                public void setStartHO(String startHO) {
                    this.startHO = startHO;
                }

                public String getNowAO() {
                    return TextUtils.isEmpty(nowAO) ? "--" : nowAO;
                }

                public void setNowAO(String nowAO) {
                    this.nowAO = nowAO;
                }

                public String getNowHO() {
                    return TextUtils.isEmpty(nowHO) ? "--" : nowHO;
                }

                public void setNowHO(String nowHO) {
                    this.nowHO = nowHO;
                }

                /**
                 * The empty fallback here is "", not "--" or "0", so concatenating or comparing
                 * the flag never meets null.
                 */
                public String getAOFlag() {
                    return TextUtils.isEmpty(aOFlag) ? "" : aOFlag;
                }

                public void setAOFlag(String aOFlag) {
                    this.aOFlag = aOFlag;
                }

                public String getHOFlag() {
                    return TextUtils.isEmpty(hOFlag) ? "" : hOFlag;
                }

                public void setHOFlag(String hOFlag) {
                    this.hOFlag = hOFlag;
                }

                /**
                 * Raw accessor for the same field as getAOFlag; callers of this one must handle
                 * null themselves.
                 */
                public String getaOFlag() {
                    return aOFlag;
                }

                public void setaOFlag(String aOFlag) {
                    this.aOFlag = aOFlag;
                }

                public String gethOFlag() {
                    return hOFlag;
                }

                public void sethOFlag(String hOFlag) {
                    this.hOFlag = hOFlag;
                }

                public String getStartHs() {
                    return TextUtils.isEmpty(startHs) ? "--" : startHs;
                }

                public void setStartHs(String startHs) {
                    this.startHs = startHs;
                }

                public String getNowHs() {
                    return TextUtils.isEmpty(nowHs) ? "--" : nowHs;
                }

                public void setNowHs(String nowHs) {
                    this.nowHs = nowHs;
                }

                public String getStartOO() {
                    return TextUtils.isEmpty(startOO) ? "--" : startOO;
                }

                public void setStartOO(String startOO) {
                    this.startOO = startOO;
                }

                public String getStartUO() {
                    return TextUtils.isEmpty(startUO) ? "--" : startUO;
                }

                public void setStartUO(String startUO) {
                    this.startUO = startUO;
                }

                public String getNowOO() {
                    return TextUtils.isEmpty(nowOO) ? "--" : nowOO;
                }

                public void setNowOO(String nowOO) {
                    this.nowOO = nowOO;
                }

                public String getNowUO() {
                    return TextUtils.isEmpty(nowUO) ? "--" : nowUO;
                }

                public void setNowUO(String nowUO) {
                    this.nowUO = nowUO;
                }

                /**
                 * oOFlag and uOFlag fall back to "0" instead of "", unlike aOFlag and hOFlag. Code
                 * that parses or compares these flags sees "0" for missing data.
                 */
                public String getoOFlag() {
                    return TextUtils.isEmpty(oOFlag) ? "0" : oOFlag;
                }

                public void setoOFlag(String oOFlag) {
                    this.oOFlag = oOFlag;
                }

                public String getuOFlag() {
                    return TextUtils.isEmpty(uOFlag) ? "0" : uOFlag;
                }

                public void setuOFlag(String uOFlag) {
                    this.uOFlag = uOFlag;
                }

                public String getStartZF() {
                    return TextUtils.isEmpty(startZF) ? "--" : startZF;
                }

                public void setStartZF(String startZF) {
                    this.startZF = startZF;
                }

                public String getNowZF() {
                    return TextUtils.isEmpty(nowZF) ? "--" : nowZF;
                }

                public void setNowZF(String nowZF) {
                    this.nowZF = nowZF;
                }


            }


        }

        /**
         * Up/down counts plus a deal time. The four counts read "0" when null or empty, so they
         * never reach a caller as null; dealTime is returned raw.
         */
        public static class OddsChangeBean extends LqChartBaseData {
            private String awayDown;
            private String awayUp;
            private String homeUp;
            private String dealTime;
            private String homeDown;

            /**
             * No fallback here: dealTime comes back null if it was never set.
             */
            public String getDealTime() {
                return dealTime;
            }

            public void setDealTime(String dealTime) {
                this.dealTime = dealTime;
            }

            public String getAwayDown() {
                return TextUtils.isEmpty(awayDown) ? "0" : awayDown;
            }

            public void setAwayDown(String awayDown) {
                this.awayDown = awayDown;
            }

            public String getAwayUp() {
                return TextUtils.isEmpty(awayUp) ? "0" : awayUp;
            }

            public void setAwayUp(String awayUp) {
                this.awayUp = awayUp;
            }

            public String getHomeUp() {
                return TextUtils.isEmpty(homeUp) ? "0" : homeUp;
            }

            public void setHomeUp(String homeUp) {
                this.homeUp = homeUp;
            }

            public String getHomeDown() {
                return TextUtils.isEmpty(homeDown) ? "0" : homeDown;
            }

            public void setHomeDown(String homeDown) {
                this.homeDown = homeDown;
            }
        }

        //大小分
        public static class OddsBigSmallBean extends LqChartBaseData {
            /**
             * All four fields read "0" when null or empty, the same as the OddsChangeBean counts.
             */
            private String smallDown;
            private String smallUp;
            private String bigDown;
            private String bigUp;

            public String getSmallDown() {
                return TextUtils.isEmpty(smallDown) ? "0" : smallDown;
            }

            public void setSmallDown(String smallDown) {
                this.smallDown = smallDown;
            }

            public String getSmallUp() {
                return TextUtils.isEmpty(smallUp) ? "0" : smallUp;
            }

            public void setSmallUp(String smallUp) {
                this.smallUp = smallUp;
            }

            public String getBigDown() {
                return TextUtils.isEmpty(bigDown) ? "0" : bigDown;
            }

            public void setBigDown(String bigDown) {
                this.bigDown = bigDown;
            }

            public String getBigUp() {
                return TextUtils.isEmpty(bigUp) ? "0" : bigUp;
            }

            public void setBigUp(String bigUp) {
                this.bigUp = bigUp;
            }
        }

        //概率分析
        public static class ProbabilityBean extends LqChartBaseData{
            /**
             * The percent figures are strings returned unchanged, possibly null. The three mark
             * fields are ints that read 0 when never set, so a stored 0 reads the same as a
             * missing mark.
             */
            private String winPer;
            private String drawPer;
            private String lossPer;
            private int winMark;
            private int drawMark;
            private int lossMark;

            public String getWinPer() {
                return winPer;
            }

            public void setWinPer(String winPer) {
                this.winPer = winPer;
            }

            public String getDrawPer() {
                return drawPer;
            }

            public void setDrawPer(String drawPer) {
                this.drawPer = drawPer;
            }

            public String getLossPer() {
                return lossPer;
            }

            public void setLossPer(String lossPer) {
                this.lossPer = lossPer;
            }

            public int getWinMark() {
                return winMark;
            }

            public void setWinMark(int winMark) {
                this.winMark = winMark;
            }

            public int getDrawMark() {
                return drawMark;
            }

            public void setDrawMark(int drawMark) {
                this.drawMark = drawMark;
            }

            public int getLossMark() {
                return lossMark;
            }

            public void setLossMark(int lossMark) {
                this.lossMark = lossMark;
            }
        }
    }
}
