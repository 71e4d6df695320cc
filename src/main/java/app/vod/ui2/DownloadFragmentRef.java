/*
 * Holds a DownloadingFragment in a final field set at construction.
 */
package app.vod.ui2;

public final class DownloadFragmentRef {
    public final DownloadingFragment fragment;

    public DownloadFragmentRef(DownloadingFragment downloadingFragment) {
    this.fragment = downloadingFragment;
  }
}
