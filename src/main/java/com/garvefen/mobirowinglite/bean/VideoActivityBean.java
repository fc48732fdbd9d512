/*
 * State for one downloadable video entry: its source URL, a temporary file name and a final file
 * name, an image resource id, a description, whether the file exists, whether it is downloading,
 * and two lengths for progress. The constructor sets the descriptive fields and the existence
 * flag. Download state is changed afterwards through the setters.
 */
package com.garvefen.mobirowinglite.bean;

public class VideoActivityBean {
    private String videoUrl;
    /**
     * Two file names are kept, fileNameTmp and fileName, so the temporary and final names can be
     * tracked separately.
     */
    private String fileNameTmp;
    private String fileName;
    /**
     * An int resource id, not a path or URL.
     */
    private int imageResource;
    private String desc;
    private boolean fileExist = false;
    /**
     * Starts false. The constructor does not take it, so only setDownloading changes it.
     */
    private boolean downloading = false;
    /**
     * maxLength and currLength are long, so values beyond the int range fit. Both start at 0,
     * which makes a ratio of the two undefined until setMaxLength gives maxLength a non-zero
     * value.
     */
    private long maxLength = 0;
    private long currLength = 0;

    /**
     * Sets six fields. downloading, maxLength and currLength keep their initial false, 0 and 0.
     */
    public VideoActivityBean(String videoUrl, String fileNameTmp, String fileName, int imageResource, String desc, boolean fileExist) {
        this.videoUrl = videoUrl;
        this.fileNameTmp = fileNameTmp;
        this.fileName = fileName;
        this.imageResource = imageResource;
        this.desc = desc;
        this.fileExist = fileExist;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getFileNameTmp() {
        return fileNameTmp;
    }

    public void setFileNameTmp(String fileNameTmp) {
        this.fileNameTmp = fileNameTmp;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isFileExist() {
        return fileExist;
    }

    public void setFileExist(boolean fileExist) {
        this.fileExist = fileExist;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public long getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(long maxLength) {
        this.maxLength = maxLength;
    }

    public long getCurrLength() {
        return currLength;
    }

    public void setCurrLength(long currLength) {
        this.currLength = currLength;
    }

    @Override
    public String toString() {
        // Prints every field, including the progress pair.
        return "VideoActivityBean{" +
                "videoUrl='" + videoUrl + '\'' +
                ", fileNameTmp='" + fileNameTmp + '\'' +
                ", fileName='" + fileName + '\'' +
                ", imageResource=" + imageResource +
                ", desc='" + desc + '\'' +
                ", fileExist=" + fileExist +
                ", downloading=" + downloading +
                ", maxLength=" + maxLength +
                ", currLength=" + currLength +
                '}';
    }
}
