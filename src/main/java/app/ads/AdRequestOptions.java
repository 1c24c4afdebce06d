/*
 * Mutable holder of ad request settings, with public fields, a default constructor and a copy
 * constructor.
 */
package app.ads;

import admodel.VideoSettings;

public final class AdRequestOptions {

    public boolean active;

    public int selectedIndex;

    public int mode;

    public boolean extended;

    public int position;

    public VideoSettings videoSettings;

    public boolean customized;

    public AdRequestOptions() {
        this.active = false;
        // Defaults are selectedIndex -1 and position 1; the flags start false, mode starts at 0
        // and videoSettings stays null.
        this.selectedIndex = -1;
        this.mode = 0;
        this.extended = false;
        this.position = 1;
        this.customized = false;
    }

    /**
     * Copies every field by assignment, so the copy and the source share the same VideoSettings
     * object and changes to it show in both.
     */
    public AdRequestOptions(AdRequestOptions adRequestOptions) {
        this.active = adRequestOptions.active;
        this.selectedIndex = adRequestOptions.selectedIndex;
        this.mode = adRequestOptions.mode;
        this.extended = adRequestOptions.extended;
        this.position = adRequestOptions.position;
        this.videoSettings = adRequestOptions.videoSettings;
        this.customized = adRequestOptions.customized;
    }
}
