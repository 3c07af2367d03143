package indicator;

/**
 * Where a SmoothRefreshLayout's pull stands: the offset of the content in px (positive while the
 * header is pulled down, negative while the footer is pulled up) and the heights that trigger a
 * refresh or a load.
 */
public class RefreshIndicator {

    private int offset;
    private int headerHeight;
    private int footerHeight;

    /** The content's offset in px: greater than 0 pulled down, less than 0 pulled up. */
    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public int getFooterHeight() {
        return footerHeight;
    }

    public void setFooterHeight(int footerHeight) {
        this.footerHeight = footerHeight;
    }

    /** True when letting go now starts a refresh (or, pulled up, a load). */
    public boolean isOverOffsetToRefresh() {
        if (offset > 0) {
            return headerHeight > 0 && offset >= headerHeight;
        }
        return offset < 0 && footerHeight > 0 && -offset >= footerHeight;
    }
}
