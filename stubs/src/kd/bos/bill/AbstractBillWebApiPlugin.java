/* Stand-in for the host platform's base class of web API plug-ins. */
package kd.bos.bill;

public abstract class AbstractBillWebApiPlugin implements IBillWebApiPlugin {
}
