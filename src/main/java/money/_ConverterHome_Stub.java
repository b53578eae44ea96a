/*
 * Client-side RMI-IIOP stub for the Converter home. Each home method either sends a CORBA request
 * to a remote object or, when Util.isLocal reports a colocated servant, calls that servant
 * directly. On the remote path a method writes its arguments, invokes, and reads the reply or a
 * declared application exception. On the local path the servant call is bracketed by
 * _servant_preinvoke and _servant_postinvoke, and values crossing that boundary are copied. Class
 * objects needed for narrowing and unmarshalling are looked up by name and cached in static fields
 * that all methods share.
 */
package money;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;
import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _ConverterHome_Stub extends Stub implements ConverterHome {
  public _ConverterHome_Stub() {
  }
  /**
   * Repository IDs returned by _ids(): the home interface's ID first, then its EJBHome parent's.
   */
  private static final String[] _type_ids = {
    "RMI:money.ConverterHome:0000000000000000",
    "RMI:javax.ejb.EJBHome:0000000000000000",
  };

  public String[] _ids() { return _type_ids; }
  /**
   * Lazily filled class caches. Each use tests for null and stores the result of classForName, so
   * later calls reuse it; the fields are unsynchronized, so concurrent first calls may each do the
   * lookup.
   */
  static Class removeExceptionClass = null;
  static Class converterHomeClass = null;
  static Class converterClass = null;
  static Class createExceptionClass = null;
  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error, so the inline cache
   * lookups need no checked-exception handling.
   */
  static Class classForName(String fullName) {
    try {
      return Class.forName(fullName);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  public Converter create()
    throws RemoteException, CreateException {
    
// When the object is not colocated, a request is marshalled; the else branch calls the servant
// in-process.
if (!Util.isLocal(this)) {
      try {
        InputStream $in = null;
        try {
          // The argument true asks for a reply, which _invoke returns as the stream the result is
          // read from.
          org.omg.CORBA.portable.OutputStream $out = _request("create", true);
          $in = (InputStream)_invoke($out);
          // The reply carries an object reference, which is narrowed through PortableRemoteObject
          // rather than cast, because it may arrive as a generic CORBA object.
          return (Converter)PortableRemoteObject.narrow($in.read_Object(), converterClass==null ? (converterClass = classForName("money.Converter")) : converterClass);
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = (InputStream)$ex.getInputStream();
          // A declared exception arrives as its repository ID followed by the exception value.
          // Only CreateException's ID is recognized; any other ID becomes an UnexpectedException
          // carrying that ID.
          String _id = $in.read_string();
          if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
            throw ( CreateException)$in.read_value(createExceptionClass==null ? (createExceptionClass = classForName("javax.ejb.CreateException")) : createExceptionClass);
          } else {
            throw new UnexpectedException(_id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          // RemarshalException means the request must be sent again, so the whole method is
          // retried recursively.
          return create();
        } finally {
          // Runs on every exit, including after an ApplicationException, so the reply stream is
          // handed back; $in is still null if _invoke failed.
          _releaseReply($in);
        }
      } catch (SystemException ex) {
        // CORBA system exceptions are converted to the matching RemoteException type for the
        // caller.
        throw Util.mapSystemException(ex);
      }
    } else {
      ServantObject $so = _servant_preinvoke("create", converterHomeClass==null ? (converterHomeClass = classForName("money.ConverterHome")) : converterHomeClass);
      // A null ServantObject means the local call cannot go ahead, so the method restarts and
      // Util.isLocal is checked again.
      if ($so == null) {
        return create();
      }
      try {
        ConverterHome _servant = (ConverterHome)$so.servant;
        
        // The result and any thrown exception pass through Util.copyObject, so the local call
        // keeps the pass-by-value behavior of the remote path.
        return (Converter)Util.copyObject(_servant.create(), _orb());
        
      } catch (Throwable _ex) {
        _ex = (Throwable)Util.copyObject(_ex, _orb());
        // After copying, a CreateException is rethrown as is; any other throwable is turned into a
        // RemoteException by Util.wrapException.
        if (_ex instanceof CreateException) {
          throw ( CreateException)_ex;
        } else {
          throw Util.wrapException(_ex);
        }
      } finally {
        // Paired with the preinvoke above, this releases the servant after either a result or an
        // exception.
        _servant_postinvoke($so);
      }
    }

  }
  static Class ejbMetaDataClass = null;

  public EJBMetaData getEJBMetaData()
    throws RemoteException {
    
if (!Util.isLocal(this)) {
      try {
        InputStream $in = null;
        try {
          // The operation name follows the Java-to-IDL naming for a getter mapped to a read-only
          // attribute.
          org.omg.CORBA.portable.OutputStream $out = _request("_get_EJBMetaData", true);
          $in = (InputStream)_invoke($out);
          // The metadata is read as a value type, so it arrives as a serialized object rather than
          // a reference.
          return (EJBMetaData)$in.read_value(ejbMetaDataClass==null ? (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")) : ejbMetaDataClass);
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = (InputStream)$ex.getInputStream();
          String _id = $in.read_string();
          // No application exceptions are declared here, so any reported ID becomes an
          // UnexpectedException.
          throw new UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          return getEJBMetaData();
        } finally {
          _releaseReply($in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      ServantObject $so = _servant_preinvoke("_get_EJBMetaData", converterHomeClass==null ? (converterHomeClass = classForName("money.ConverterHome")) : converterHomeClass);
      if ($so == null) {
        return getEJBMetaData();
      }
      try {
        ConverterHome _servant = (ConverterHome)$so.servant;
        
        return (EJBMetaData)Util.copyObject(_servant.getEJBMetaData(), _orb());
        
      } catch (Throwable _ex) {
        _ex = (Throwable)Util.copyObject(_ex, _orb());
        {
          throw Util.wrapException(_ex);
        }
      } finally {
        _servant_postinvoke($so);
      }
    }

  }

  public HomeHandle getHomeHandle()
    throws RemoteException {
    
if (!Util.isLocal(this)) {
      try {
        InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("_get_homeHandle", true);
          $in = (InputStream)_invoke($out);
          // HomeHandle is read as an abstract interface, which may arrive either as a reference or
          // as a value.
          return (HomeHandle)$in.read_abstract_interface();
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = (InputStream)$ex.getInputStream();
          String _id = $in.read_string();
          throw new UnexpectedException(_id);
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          return getHomeHandle();
        } finally {
          _releaseReply($in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      ServantObject $so = _servant_preinvoke("_get_homeHandle", converterHomeClass==null ? (converterHomeClass = classForName("money.ConverterHome")) : converterHomeClass);
      if ($so == null) {
        return getHomeHandle();
      }
      try {
        ConverterHome _servant = (ConverterHome)$so.servant;
        
        return (HomeHandle)Util.copyObject(_servant.getHomeHandle(), _orb());
        
      } catch (Throwable _ex) {
        _ex = (Throwable)Util.copyObject(_ex, _orb());
        {
          throw Util.wrapException(_ex);
        }
      } finally {
        _servant_postinvoke($so);
      }
    }

  }

  public void remove(Object primaryKey)
    throws RemoteException, RemoveException {
    
if (!Util.isLocal(this)) {
      try {
        InputStream $in = null;
        try {
          // The overloaded remove methods get distinct operation names built from their parameter
          // types, so the server can tell them apart.
          org.omg.CORBA.portable.OutputStream $out = _request("remove__java_lang_Object", true);
          // The primary key is written as a CORBA any because its static type is only Object.
          Util.writeAny($out, primaryKey);
          _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = (InputStream)$ex.getInputStream();
          String _id = $in.read_string();
          if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw ( RemoveException)$in.read_value(removeExceptionClass==null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
          } else {
            throw new UnexpectedException(_id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          // After the retry returns, control leaves through finally and the method ends normally.
          remove(primaryKey);
        } finally {
          _releaseReply($in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      ServantObject $so = _servant_preinvoke("remove__java_lang_Object", converterHomeClass==null ? (converterHomeClass = classForName("money.ConverterHome")) : converterHomeClass);
      if ($so == null) {
        remove(primaryKey);
        return;
      }
      try {
        ConverterHome _servant = (ConverterHome)$so.servant;
        
// The key is copied before the servant sees it, matching the separate copy the remote path would
// unmarshal.
primaryKey = Util.copyObject(primaryKey, _orb());
        _servant.remove(primaryKey);
        
      } catch (Throwable _ex) {
        _ex = (Throwable)Util.copyObject(_ex, _orb());
        if (_ex instanceof RemoveException) {
          throw ( RemoveException)_ex;
        } else {
          throw Util.wrapException(_ex);
        }
      } finally {
        _servant_postinvoke($so);
      }
    }

  }

  public void remove(Handle handle)
    throws RemoteException, RemoveException {
    
if (!Util.isLocal(this)) {
      try {
        InputStream $in = null;
        try {
          org.omg.CORBA.portable.OutputStream $out = _request("remove__javax_ejb_Handle", true);
          // The handle is written as an abstract interface, mirroring how getHomeHandle reads one.
          Util.writeAbstractObject($out, handle);
          _invoke($out);
          return;
        } catch (org.omg.CORBA.portable.ApplicationException $ex) {
          $in = (InputStream)$ex.getInputStream();
          String _id = $in.read_string();
          if (_id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw ( RemoveException)$in.read_value(removeExceptionClass==null ? (removeExceptionClass = classForName("javax.ejb.RemoveException")) : removeExceptionClass);
          } else {
            throw new UnexpectedException(_id);
          }
        } catch (org.omg.CORBA.portable.RemarshalException $rm) {
          remove(handle);
        } finally {
          _releaseReply($in);
        }
      } catch (SystemException ex) {
        throw Util.mapSystemException(ex);
      }
    } else {
      ServantObject $so = _servant_preinvoke("remove__javax_ejb_Handle", converterHomeClass==null ? (converterHomeClass = classForName("money.ConverterHome")) : converterHomeClass);
      if ($so == null) {
        // The retry performs the whole removal, so this return keeps the servant branch from
        // running with a null $so.
        remove(handle);
        return;
      }
      try {
        ConverterHome _servant = (ConverterHome)$so.servant;
        
handle = (Handle)Util.copyObject(handle, _orb());
        _servant.remove(handle);
        
      } catch (Throwable _ex) {
        _ex = (Throwable)Util.copyObject(_ex, _orb());
        if (_ex instanceof RemoveException) {
          throw ( RemoveException)_ex;
        } else {
          throw Util.wrapException(_ex);
        }
      } finally {
        _servant_postinvoke($so);
      }
    }

  }

}
