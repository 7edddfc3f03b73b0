// Stand-in for the AMap location SDK (com.amap.api.location), not the real SDK: no positioning; a request
// reports the location a run has set (setStandInLocation), else a location failure.
package com.amap.api.location;

/** A location result: errorCode 0 means a fix with coordinates and address parts. */
public class AMapLocation {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_LOCATION = 4;

    private final String provider;
    private int errorCode;
    private String errorInfo = "success";
    /**
     * Latitude and longitude are plain fields in this stub. The real AMapLocation extends
     * android.location.Location and inherits them from it, so this stub cannot be passed where a
     * Location is expected.
     */
    private double latitude;
    private double longitude;
    private String province = "";
    private String city = "";
    private String district = "";
    private String cityCode = "";
    private String poiName = "";
    private String aoiName = "";
    private String address = "";

    public AMapLocation(String provider) {
        this.provider = provider;
    }

    AMapLocation(AMapLocation other) {
        this.provider = other.provider;
        this.errorCode = other.errorCode;
        this.errorInfo = other.errorInfo;
        this.latitude = other.latitude;
        this.longitude = other.longitude;
        this.province = other.province;
        this.city = other.city;
        this.district = other.district;
        this.cityCode = other.cityCode;
        this.poiName = other.poiName;
        this.aoiName = other.aoiName;
        this.address = other.address;
    }

    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorInfo() { return errorInfo; }
    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getCityCode() { return cityCode; }
    public void setCityCode(String cityCode) { this.cityCode = cityCode; }
    public String getPoiName() { return poiName; }
    public void setPoiName(String poiName) { this.poiName = poiName; }
    public String getAoiName() { return aoiName; }
    public void setAoiName(String aoiName) { this.aoiName = aoiName; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
}
