/*
 * HTTP entry points that read the posted body from the current ApiRequestContext, forward it to
 * the task app's ITaskService through DispatchService, and write the outcome back.
 * invokeBizService finds the DispatchService registered for the app and builds the remote factory
 * name from the cloud and app ids. invokeTaskService fixes those ids to the task service.
 * createTask and imageReady reply with an empty success, while getAuditMessage returns the
 * service's string.
 */
package kd.ssc.task.api;

import java.util.HashMap;
import java.util.Map;

import kd.bos.api.ApiRequestContext;
import kd.bos.service.DispatchService;
import kd.bos.service.lookup.ServiceLookup;

public class TaskAPI {
                
        /**
         * With "ssc" and "task" the factory becomes kd.ssc.task.servicehelper.ServiceFactory. The
         * cast to T is unchecked, so a wrong reply type fails at the caller's assignment.
         */
        private static <T> T invokeBizService(final String cloudId, final String appId, final String serviceName, final String methodName,final Object... paras){
            final DispatchService service = ServiceLookup.lookup(DispatchService.class, appId);
            final String factory = String.format("kd.%s.%s.servicehelper.ServiceFactory", cloudId, appId);
            return (T)service.invoke(factory, serviceName, methodName, paras);
        }
        
        private static <T> T invokeTaskService(final String methodName, final Object... paras){
              return invokeBizService("ssc", "task", "ITaskService", methodName, paras);
        }
        
        public void createTask() {
                ApiRequestContext ctx = ApiRequestContext.get();
                Map map = ctx.getPostData(HashMap.class);
                
                // T is inferred as Long and unboxed, so a null reply throws NullPointerException
                // before any response is written.
                long result = invokeTaskService("createTask", map);
                
                ctx.writeSuccess();
        }
        
        public void imageReady()
        {
        	ApiRequestContext ctx = ApiRequestContext.get();
        	String imageNumber = ctx.getPostData(String.class);
        	
        	// A missing body is sent to the service as an empty string rather than null.
        	invokeTaskService("imageReady", imageNumber == null? "" : imageNumber);
        	
        	ctx.writeSuccess();
        }
        
        /**
         * 获取审核意见
         */
        public void getAuditMessage()
        {
        	ApiRequestContext ctx = ApiRequestContext.get();
        	Map map = ctx.getPostData(HashMap.class);
        	String msg = invokeTaskService("getAuditMessage", map);
        	ctx.writeSuccess(msg);
        }
}
