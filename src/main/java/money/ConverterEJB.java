/*
 * Session bean that implements both conversions as fixed-rate multiplications. Its lifecycle
 * callbacks only print a message and keep no state.
 */
package money;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class ConverterEJB implements SessionBean{
	
	public double dollarToYen(double dollars) {
		// For example, 10 dollars returns 1216.0.
		return dollars * 121.6;
	}
	
	public double yenToEuro(double yen) {
		return yen * 0.0077;
	}
	
	public void ejbCreate() {
		System.out.println(" ejbCreate call !");
	}
	
	public void ejbRemove() {
		System.out.println(" ejbRemove call !");
	}
	
	public void ejbActivate() {
		System.out.println(" ejbActivate call !");
		}
	
	public void ejbPassivate() {
		System.out.println(" ejbPassivate call !");
		}
	
	public void setSessionContext(SessionContext ctx) {
		System.out.println(" setSessionContext call !");
		}

}
