/*
 * Integration tests that resolve the ConverterEJB home once over IIOP and share it across all
 * tests, checking stub types, conversion results, session removal, handles, metadata and the lack
 * of a primary key. ClientNaming reads the static orb, so lookUpHome must run before any handle or
 * metadata call asks for an initial context.
 */
package money;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Map;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.ejb.spi.HandleDelegate;
import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.ORB;

/**
 * Reaches the ConverterEJB deployed in WildFly over IIOP, through _ConverterHome_Stub and
 * _Converter_Stub, from a plain JVM.
 */
class ConverterIT {

	static ORB orb;
	static ConverterHome home;

	@BeforeAll
	static void lookUpHome() throws Exception {
		// The orb is set before the factory property is installed, because Map.of in ClientNaming
		// rejects a null value.
		orb = ORB.init(new String[0], null);
		// As a system property, this makes every InitialContext created later, including those
		// made inside handle and metadata classes, use ClientNaming.
		System.setProperty(Context.INITIAL_CONTEXT_FACTORY, ClientNaming.class.getName());
		home = ConverterClient.lookUpHome(orb);
	}

	@Test
	void containerDeploysAndStartsTheBean() throws Exception {
		assertInstanceOf(_ConverterHome_Stub.class, home);
		Converter converter = home.create();
		assertInstanceOf(_Converter_Stub.class, converter);
		// A stateless bean instance is made when the first call needs one, not on create().
		converter.dollarToYen(1);
		// The server.log system property must name WildFly's log file; it is read only after the
		// first business call has made an instance.
		String log = Files.readString(Path.of(System.getProperty("server.log")));
		assertTrue(log.contains(" setSessionContext call !"));
		assertTrue(log.contains(" ejbCreate call !"));
	}

	@Test
	void convertsDollarsToYen() throws Exception {
		Converter converter = home.create();
		// Both pairs imply 121.6 yen per dollar: 10 × 121.6 = 1216 and 2.5 × 121.6 = 304.
		assertEquals(1216, converter.dollarToYen(10), 1e-9);
		assertEquals(304, converter.dollarToYen(2.5), 1e-9);
	}

	@Test
	void convertsYenToEuro() throws Exception {
		Converter converter = home.create();
		// Both pairs imply 0.0077 euro per yen: 1000 × 0.0077 = 7.7.
		assertEquals(7.7, converter.yenToEuro(1000), 1e-9);
		assertEquals(3.85, converter.yenToEuro(500), 1e-9);
	}

	@Test
	void endsSessions() throws Exception {
		home.create().remove();
		// A session bean has no primary key, so removing through the home by key must fail.
		assertThrows(RemoveException.class, () -> home.remove((Object) "ConverterEJB"));
	}

	@Test
	void handlesAndMetadataGiveBackWorkingConverters() throws Exception {
		Converter converter = home.create();
		Handle handle = converter.getHandle();
		// The handle hands back its object through the HandleDelegate proxy, so narrowing again
		// yields a usable Converter.
		Converter again = (Converter) PortableRemoteObject.narrow(handle.getEJBObject(), Converter.class);
		assertEquals(1216, again.dollarToYen(10), 1e-9);
		assertTrue(converter.isIdentical(converter));
		ConverterHome fromHandle = (ConverterHome) PortableRemoteObject.narrow(home.getHomeHandle().getEJBHome(), ConverterHome.class);
		assertEquals(7.7, fromHandle.create().yenToEuro(1000), 1e-9);
		ConverterHome fromConverter = (ConverterHome) PortableRemoteObject.narrow(converter.getEJBHome(), ConverterHome.class);
		assertEquals(1216, fromConverter.create().dollarToYen(10), 1e-9);
		EJBMetaData metaData = home.getEJBMetaData();
		assertEquals(ConverterHome.class, metaData.getHomeInterfaceClass());
		assertEquals(Converter.class, metaData.getRemoteInterfaceClass());
		assertTrue(metaData.isSession() && metaData.isStatelessSession());
		// Ends the session through its handle rather than through converter.remove().
		home.remove(handle);
	}

	@Test
	void sessionBeanHasNoPrimaryKey() throws Exception {
		// Session objects have no primary key, so the remote call fails with RemoteException.
		assertThrows(RemoteException.class, home.create()::getPrimaryKey);
	}

	/**
	 * Gives the handle and metadata classes java:comp/ORB and java:comp/HandleDelegate, as WildFly's
	 * application client container does; the delegate only writes and reads the reference and
	 * narrows it to the type asked for.
	 */
	public static class ClientNaming implements InitialContextFactory {

		public Context getInitialContext(Hashtable<?, ?> environment) {
			HandleDelegate delegate = (HandleDelegate) Proxy.newProxyInstance(ClientNaming.class.getClassLoader(), new Class<?>[] { HandleDelegate.class }, (proxy, method, args) -> {
				// The two-argument delegate methods write an object or home to a stream; the
				// one-argument methods read one back.
				if (args.length == 2) {
					((ObjectOutputStream) args[1]).writeObject(args[0]);
					return null;
				}
				// The read method's declared return type, EJBObject or EJBHome, is the type
				// narrowed to.
				return PortableRemoteObject.narrow(((ObjectInputStream) args[0]).readObject(), method.getReturnType());
			});
			Map<String, Object> names = Map.of("java:comp/ORB", orb, "java:comp/HandleDelegate", delegate);
			// Only lookup is answered, by the name's string form; every other Context method
			// returns null.
			return (Context) Proxy.newProxyInstance(ClientNaming.class.getClassLoader(), new Class<?>[] { Context.class },
					(proxy, method, args) -> method.getName().equals("lookup") ? names.get(args[0].toString()) : null);
		}
	}
}
