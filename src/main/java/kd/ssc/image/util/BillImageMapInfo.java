/*
 * A plain mutable record of one row that maps a bill in the old system to its image in the new
 * one, and it is marked deprecated. Callers fill it through the no-argument constructor and the
 * setters and read it back through the getters. Nothing is validated or converted. Every value
 * except the id is a String, including times and state. No equals or hashCode is defined, so two
 * instances compare by identity.
 */
package kd.ssc.image.util;

@Deprecated
public class BillImageMapInfo 
{
	/**
	 * 新旧系统影像映射关系表的Id
	 */
	private Long id;
	
	/**
	 * 解单id
	 */
	private String easID;
	
	/**
	 * 创建人id
	 */
	private String creatorID;
	
	/**
	 * 创建时间
	 */
	private String createTime;
	
	/**
	 * 修改人id
	 */
	private String modifierID;
	
	/**
	 * 修改时间
	 */
	private String modifyTime;
	
	/**
	 * 老shared服务中心id
	 */
	private String sscID;
	
	/**
	 * 业务单据id
	 */
	private String billID;
	
	/**
	 * 影像流水号
	 */
	private String imageNumber;
	
	/**
	 * 影像路径
	 */
	private String imageUrl;
	
	/**
	 * 影像状态（0为有影像，1为影像就绪）
	 */
	private String imageState;
	
	/**
	 * 新shared统组织id
	 */
	private String sscUnitID;
	
	/**
	 * 解单用的字段开始
	 */
	
	/**
	 * 扫描用户所使用的Client端ip
	 */
	private String scanClientIP;
	
	/**
	 * 影像就绪（扫描）时间
	 */
	private String scanTime;
	
	/**
	 * 影像就绪（扫描人）id
	 */
	private String scanUserID;
	
	/**
	 * This is the only constructor, so every field, id included, stays null until its setter runs.
	 */
	public BillImageMapInfo(){}

	public Long getId() {
		return id;
	}

	/**
	 * The id is a boxed Long, so null is accepted here as well as any number.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public String getEasID() {
		return easID;
	}

	public void setEasID(String easID) {
		this.easID = easID;
	}

	public String getCreatorID() {
		return creatorID;
	}

	public void setCreatorID(String creatorID) {
		this.creatorID = creatorID;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getModifierID() {
		return modifierID;
	}

	public void setModifierID(String modifierID) {
		this.modifierID = modifierID;
	}

	public String getModifyTime() {
		return modifyTime;
	}

	public void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;
	}

	public String getSscID() {
		return sscID;
	}

	public void setSscID(String sscID) {
		this.sscID = sscID;
	}

	public String getBillID() {
		return billID;
	}

	public void setBillID(String billID) {
		this.billID = billID;
	}

	public String getImageNumber() {
		return imageNumber;
	}

	public void setImageNumber(String imageNumber) {
		this.imageNumber = imageNumber;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getImageState() {
		return imageState;
	}

	/**
	 * No check is made that the value is one of the two documented codes, so any string or null is
	 * stored as given.
	 */
	public void setImageState(String imageState) {
		this.imageState = imageState;
	}

	public String getSscUnitID() {
		return sscUnitID;
	}

	public void setSscUnitID(String sscUnitID) {
		this.sscUnitID = sscUnitID;
	}

	public String getScanClientIP() {
		return scanClientIP;
	}

	public void setScanClientIP(String scanClientIP) {
		this.scanClientIP = scanClientIP;
	}

	public String getScanTime() {
		return scanTime;
	}

	public void setScanTime(String scanTime) {
		this.scanTime = scanTime;
	}

	public String getScanUserID() {
		return scanUserID;
	}

	public void setScanUserID(String scanUserID) {
		this.scanUserID = scanUserID;
	}
	
}
