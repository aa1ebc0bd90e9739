package kd.ssc.image.api;

import java.util.HashMap;

import kd.bos.api.ApiRequestContext;
import kd.bos.service.DispatchService;
import kd.bos.service.lookup.ServiceLookup;

public class ImageAPI {
	
    /**
     * Builds the factory class name from the cloud and app ids, so "ssc" and "task" give
     * kd.ssc.task.servicehelper.ServiceFactory. The call goes through the DispatchService looked
     * up for that app. The result cast is unchecked, so a wrong type fails only at the caller's
     * assignment.
     */
    private static <T> T invokeBizService(final String cloudId, final String appId, final String serviceName, final String methodName, final Object... paras) {
        final DispatchService service = ServiceLookup.lookup(DispatchService.class, appId);
        final String factory = String.format("kd.%s.%s.servicehelper.ServiceFactory", cloudId, appId);
        return (T)service.invoke(factory, serviceName, methodName, paras);
    }
    
    /**
     * Every image endpoint routes to ImageService in the ssc task app.
     */
    private static <T> T invokeTaskImageService(final String methodName, final Object... paras) {
         return invokeBizService("ssc", "task", "ImageService", methodName, paras);
    }
	/**
	 * 从旧版票据控制返回影像信息供新版使用
	 */
    public void getImageInfo()
    {
    	ApiRequestContext ctx = ApiRequestContext.get();
    	String inputXml = (String)ctx.getPostData();
    	
    	String outputXml = invokeTaskImageService("getImageInfo", inputXml);
    	
    	ctx.writeSuccess(outputXml);
    }
    
    /**
     * 影像就绪，通知新版业务任务
     */
    public void imageReady()
    {
    	ApiRequestContext ctx = ApiRequestContext.get();
    	String inputXml = (String)ctx.getPostData();
    	
    	String imageNo = invokeTaskImageService("imageReady", inputXml);
    	
    	ctx.writeSuccess(imageNo);
    }
    
    /**
     * 更新影像状态，通知旧版影像状态就绪
     */
    public void updateImageState()
    {
    	ApiRequestContext ctx = ApiRequestContext.get();
    	String inputXml = (String)ctx.getPostData();
    	
    	String outputXml = invokeTaskImageService("updateImageState", inputXml);
    	
    	ctx.writeSuccess(outputXml);
    }
    
    /**
     * 新旧影像表同步
     */
    public void synchronizeBillImageMap()
    {
    	ApiRequestContext ctx = ApiRequestContext.get();
    	// Unlike the other endpoints, this one reads the body as a map, not as a raw XML string.
    	HashMap inputXmlMap=  ctx.getPostData(HashMap.class);
    	
    	// Unboxing: a null reply from the service throws a NullPointerException here.
    	boolean flag = invokeTaskImageService("invokeSynBillImageMap", inputXmlMap);
    	
    	ctx.writeSuccess(flag);
    }
}
