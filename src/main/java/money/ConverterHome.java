/*
 * Remote home interface whose create call returns a Converter reference.
 */
package money;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ConverterHome extends EJBHome {

	public Converter create()
	throws RemoteException, CreateException;
}
