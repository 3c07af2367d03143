package banner;

/**
 * Makes a new BannerViewHolder for each page an MZBannerView builds.
 */
public interface BannerHolderCreator<VH extends BannerViewHolder> {

    VH createViewHolder();
}
