/*
 * Remote business interface offering two currency conversions; each call may throw
 * RemoteException.
 */
package money;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface Converter extends EJBObject{

	public double dollarToYen(double dollars) throws RemoteException;

	public double yenToEuro(double yen) throws RemoteException;
}
