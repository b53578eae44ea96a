/*
 * Client-side RMI-IIOP proxy for money.Converter that forwards each call either over CORBA request
 * and reply streams or, when the ORB reports the target lives in this process, straight to the
 * servant object. Every business and EJBObject method has the same two-branch shape: the remote
 * branch marshals arguments into the stream from _request, sends it with _invoke, reads the result
 * from the reply and hands the reply back with _releaseReply in a finally block. The local branch
 * brackets a direct servant call between _servant_preinvoke and _servant_postinvoke and passes
 * arguments, results and exceptions through Util.copyObject. The only shared state is three static
 * Class fields that classForName fills the first time they are needed. A RemarshalException or a
 * null ServantObject makes a method call itself again with the same arguments.
 */
package money;

import javax.rmi.CORBA.Stub;

public class _Converter_Stub extends Stub implements money.Converter
{

    /**
     * Repository IDs for the interfaces this stub supports, most derived first, so that the ORB
     * can match the reference against either money.Converter or the plain EJBObject type.
     */
    private static final String[] _type_ids = {
        "RMI:money.Converter:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000"
    };

    /**
     * Hands back the same static array on every call rather than building a new one.
     */
    public String[] _ids() { return _type_ids; }

    /**
     * Converts through the bean with a primitive double in and out, so neither branch needs value
     * copying for the argument or the result.
     */
    public double dollarToYen (double dollars) throws java.rmi.RemoteException
    {
        // Util.isLocal asks the ORB whether the servant can be reached in-process; only when it
        // says no does the call go onto the wire.
        if (!javax.rmi.CORBA.Util.isLocal (this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // The second argument true asks for a reply, which this method needs in order
                    // to read the converted amount back.
                    org.omg.CORBA.portable.OutputStream _os = _request ("dollarToYen", true);

                    // Write each parameter to the output stream
                    _os.write_double (dollars);

                    // Execute the remote method.
                    _is = _invoke (_os);

                    // The reply carries only the double result; the finally block below still
                    // releases the stream after this return value is read.
                    return _is.read_double ();
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    // An ApplicationException carries a reply whose first item is the repository
                    // ID of the exception the server raised.
                    _is = _ex.getInputStream ();
                    String _id = _is.read_string ();
                    // This method declares no checked exceptions besides RemoteException, so any
                    // application exception ID is reported as unexpected.
                    throw new java.rmi.UnexpectedException (_id);
                }

        catch(org.omg.CORBA.portable.RemarshalException _rm)
        {
            // RemarshalException is the ORB asking for the request to be sent again, for example
            // after a location forward, so the whole call is repeated by recursion.
            return dollarToYen (dollars);
        }
            finally
            {
                // _is is still null if _request or _invoke threw before a reply existed;
                // _releaseReply is called either way so that any reply stream is returned to the
                // ORB.
                _releaseReply (_is);
            }
            }
            catch (org.omg.CORBA.SystemException _ex)
            {
                // Util.mapSystemException turns the CORBA system exception into the matching
                // java.rmi exception that the method signature allows.
                throw javax.rmi.CORBA.Util.mapSystemException (_ex);
            }

        }
        else
        {
            // The Class argument lets the ORB check that the local servant implements
            // money.Converter; the ternary looks the class up once and caches it in the static
            // field.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("dollarToYen", converterClass != null ? converterClass : (converterClass = classForName ("money.Converter")));
            // A null ServantObject means the local path is not available now, so the method calls
            // itself and isLocal decides the branch afresh.
            if (_so == null)
               return dollarToYen(dollars);
            double _result;
            try
            {
                // Calls the bean directly in this process; the double needs no copy because
                // primitives are already passed by value.
                _result = ((money.Converter)_so.servant).dollarToYen (dollars);
            }
            catch (Throwable _ex)
            {
                // The exception is copied through the ORB so that the caller gets the same kind of
                // detached object it would get from a remote call.
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb ());
                throw javax.rmi.CORBA.Util.wrapException (_exCopy);
            }
            finally
            {
                // Every successful _servant_preinvoke must be matched by _servant_postinvoke, so
                // this sits in finally and runs on both return and throw.
                _servant_postinvoke (_so);
            }
            return _result;
        }
    }
    /**
     * Reads the remote home object; on the wire this is the IDL attribute getter named
     * _get_EJBHome.
     */
    public javax.ejb.EJBHome getEJBHome () throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal (this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request ("_get_EJBHome", true);

                    // Execute the remote method.
                    _is = _invoke (_os);

                    // read_Object yields a bare CORBA reference, and PortableRemoteObject.narrow
                    // checks and converts it to an EJBHome before the cast.
                    return (javax.ejb.EJBHome)javax.rmi.PortableRemoteObject.narrow (_is.read_Object (), ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName ("javax.ejb.EJBHome")));
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    _is = _ex.getInputStream ();
                    String _id = _is.read_string ();
                    throw new java.rmi.UnexpectedException (_id);
                }

        catch(org.omg.CORBA.portable.RemarshalException _rm)
        {
            return getEJBHome ();
        }
            finally
            {
                _releaseReply (_is);
            }
            }
            catch (org.omg.CORBA.SystemException _ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException (_ex);
            }

        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_EJBHome", converterClass != null ? converterClass : (converterClass = classForName ("money.Converter")));
            if (_so == null)
               return getEJBHome();
            javax.ejb.EJBHome _result;
            try
            {
                javax.ejb.EJBHome _r = ((money.Converter)_so.servant).getEJBHome ();
                // The home returned by the servant is copied before it reaches the caller, as a
                // remote call would deliver its own copy.
                _result = (javax.ejb.EJBHome)javax.rmi.CORBA.Util.copyObject (_r, _orb ());
            }
            catch (Throwable _ex)
            {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb ());
                throw javax.rmi.CORBA.Util.wrapException (_exCopy);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
            return _result;
        }
    }
    public javax.ejb.Handle getHandle () throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal (this))
        {
            try
            {
                // A CORBA_2_3 stream is declared because the handle comes back as an abstract
                // interface, which the base InputStream cannot read.
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request ("_get_handle", true);

                    // Execute the remote method.
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_invoke (_os);

                    // read_abstract_interface returns either an object reference or a value,
                    // depending on what the server wrote, and the cast to Handle accepts both.
                    return (javax.ejb.Handle) _is.read_abstract_interface ();
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream ();
                    String _id = _is.read_string ();
                    throw new java.rmi.UnexpectedException (_id);
                }

        catch(org.omg.CORBA.portable.RemarshalException _rm)
        {
            return getHandle ();
        }
            finally
            {
                _releaseReply (_is);
            }
            }
            catch (org.omg.CORBA.SystemException _ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException (_ex);
            }

        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_handle", converterClass != null ? converterClass : (converterClass = classForName ("money.Converter")));
            if (_so == null)
               return getHandle();
            javax.ejb.Handle _result;
            try
            {
                javax.ejb.Handle _r = ((money.Converter)_so.servant).getHandle ();
                _result = (javax.ejb.Handle)javax.rmi.CORBA.Util.copyObject (_r, _orb ());
            }
            catch (Throwable _ex)
            {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb ());
                throw javax.rmi.CORBA.Util.wrapException (_exCopy);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
            return _result;
        }
    }
    /**
     * The primary key is typed as Object, so on the wire it travels as a CORBA any rather than a
     * fixed type.
     */
    public java.lang.Object getPrimaryKey () throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal (this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request ("_get_primaryKey", true);

                    // Execute the remote method.
                    _is = _invoke (_os);

                    // Util.readAny unpacks the any into its Java value, which may be a boxed
                    // primitive, a serializable value or a remote reference.
                    return javax.rmi.CORBA.Util.readAny(_is);
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    _is = _ex.getInputStream ();
                    String _id = _is.read_string ();
                    throw new java.rmi.UnexpectedException (_id);
                }

        catch(org.omg.CORBA.portable.RemarshalException _rm)
        {
            return getPrimaryKey ();
        }
            finally
            {
                _releaseReply (_is);
            }
            }
            catch (org.omg.CORBA.SystemException _ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException (_ex);
            }

        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("_get_primaryKey", converterClass != null ? converterClass : (converterClass = classForName ("money.Converter")));
            if (_so == null)
               return getPrimaryKey();
            java.lang.Object _result;
            try
            {
                java.lang.Object _r = ((money.Converter)_so.servant).getPrimaryKey ();
                // The servant's key is copied so that changes the caller makes to a mutable key
                // object do not reach the bean's own instance.
                _result = javax.rmi.CORBA.Util.copyObject (_r, _orb ());
            }
            catch (Throwable _ex)
            {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb ());
                throw javax.rmi.CORBA.Util.wrapException (_exCopy);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
            return _result;
        }
    }
    /**
     * Sends the other EJBObject to the server, which compares identities there and returns only a
     * boolean.
     */
    public boolean isIdentical (javax.ejb.EJBObject obj) throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal (this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    // The parameter is written with Util.writeRemoteObject, which sends it as an
                    // object reference rather than as a serialized value.
                    org.omg.CORBA.portable.OutputStream _os = _request ("isIdentical", true);

                    // Write each parameter to the output stream
                    javax.rmi.CORBA.Util.writeRemoteObject (_os, obj);

                    // Execute the remote method.
                    _is = _invoke (_os);

                    return _is.read_boolean ();
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    _is = _ex.getInputStream ();
                    String _id = _is.read_string ();
                    throw new java.rmi.UnexpectedException (_id);
                }

        catch(org.omg.CORBA.portable.RemarshalException _rm)
        {
            return isIdentical (obj);
        }
            finally
            {
                _releaseReply (_is);
            }
            }
            catch (org.omg.CORBA.SystemException _ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException (_ex);
            }

        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("isIdentical", converterClass != null ? converterClass : (converterClass = classForName ("money.Converter")));
            if (_so == null)
               return isIdentical(obj);
            boolean _result;
            try
            {
                // The argument is copied before the local servant sees it, matching the by-value
                // delivery of the remote path.
                javax.ejb.EJBObject objCopy = (javax.ejb.EJBObject)javax.rmi.CORBA.Util.copyObject (obj, _orb ());
                _result = ((money.Converter)_so.servant).isIdentical (objCopy);
            }
            catch (Throwable _ex)
            {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb ());
                throw javax.rmi.CORBA.Util.wrapException (_exCopy);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
            return _result;
        }
    }
    /**
     * Removes the bean; unlike the other methods it declares the checked RemoveException, so its
     * handlers sort application exceptions by repository ID.
     */
    public void remove () throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        if (!javax.rmi.CORBA.Util.isLocal (this))
        {
            try
            {
                org.omg.CORBA_2_3.portable.InputStream _is = null;
                try
                {
                    // A void call still requests a reply, because only the reply tells the caller
                    // whether removal succeeded or raised an exception.
                    org.omg.CORBA.portable.OutputStream _os = _request ("remove", true);

                    // Execute the remote method.
                    _invoke (_os);

                    return;
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    _is = (org.omg.CORBA_2_3.portable.InputStream)_ex.getInputStream ();
                    String _id = _is.read_string ();
                    // Only this one repository ID is mapped back to RemoveException; any other ID
                    // falls through to UnexpectedException.
                    if (_id.equals ("IDL:javax/ejb/RemoveEx:1.0"))
                    {
                        // read_value rebuilds the exception object from the rest of the reply,
                        // using the cached RemoveException class to select the type.
                        throw (javax.ejb.RemoveException)_is.read_value (removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName ("javax.ejb.RemoveException")));
                    }
                    else
                 throw new java.rmi.UnexpectedException (_id);
                }

        catch(org.omg.CORBA.portable.RemarshalException _rm)
        {
            // After the retry succeeds the method runs the finally block and returns normally,
            // since there is no value to pass back.
            remove ();
        }
            finally
            {
                _releaseReply (_is);
            }
            }
            catch (org.omg.CORBA.SystemException _ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException (_ex);
            }

        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("remove", converterClass != null ? converterClass : (converterClass = classForName ("money.Converter")));
            if (_so == null)
            {
               // The retry must be followed by an explicit return, or the code would go on to use
               // the null ServantObject.
               remove();
               return;
            }
            try
            {
                ((money.Converter)_so.servant).remove ();
            }
            catch (Throwable _ex)
            {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb ());
            // A copied RemoveException is rethrown as is because it is declared; anything else
            // goes through Util.wrapException as in the other methods.
            if (_exCopy instanceof javax.ejb.RemoveException) throw (javax.ejb.RemoveException)_exCopy;
            else throw javax.rmi.CORBA.Util.wrapException (_exCopy);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
        }
    }
    /**
     * Same shape as dollarToYen: one double written out, one double read back, and no value
     * copying on the local path.
     */
    public double yenToEuro (double yen) throws java.rmi.RemoteException
    {
        if (!javax.rmi.CORBA.Util.isLocal (this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream _is = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream _os = _request ("yenToEuro", true);

                    // Write each parameter to the output stream
                    _os.write_double (yen);

                    // Execute the remote method.
                    _is = _invoke (_os);

                    return _is.read_double ();
                }
                catch (org.omg.CORBA.portable.ApplicationException _ex)
                {
                    _is = _ex.getInputStream ();
                    String _id = _is.read_string ();
                    throw new java.rmi.UnexpectedException (_id);
                }

        catch(org.omg.CORBA.portable.RemarshalException _rm)
        {
            return yenToEuro (yen);
        }
            finally
            {
                _releaseReply (_is);
            }
            }
            catch (org.omg.CORBA.SystemException _ex)
            {
                throw javax.rmi.CORBA.Util.mapSystemException (_ex);
            }

        }
        else
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke ("yenToEuro", converterClass != null ? converterClass : (converterClass = classForName ("money.Converter")));
            if (_so == null)
               return yenToEuro(yen);
            double _result;
            try
            {
                _result = ((money.Converter)_so.servant).yenToEuro (yen);
            }
            catch (Throwable _ex)
            {
                java.lang.Throwable _exCopy = (java.lang.Throwable)javax.rmi.CORBA.Util.copyObject (_ex, _orb ());
                throw javax.rmi.CORBA.Util.wrapException (_exCopy);
            }
            finally
            {
                _servant_postinvoke (_so);
            }
            return _result;
        }
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so that lookups can sit
     * inside the field-caching ternaries without a try block.
     */
    static java.lang.Class classForName ( String className )
    {
        try
        {
            return java.lang.Class.forName (className);
        }
        catch (java.lang.ClassNotFoundException ex)
        {
            throw new java.lang.NoClassDefFoundError (ex.getMessage ());
        }
    }

    /**
     * Filled the first time getEJBHome narrows a remote reply, and reused on later calls.
     */
    static java.lang.Class ejbHomeClass;

    /**
     * Shared by every local-path _servant_preinvoke call in this class as the expected servant
     * type.
     */
    static java.lang.Class converterClass;

    /**
     * Filled only when a remote remove reply carries the RemoveException repository ID.
     */
    static java.lang.Class removeExceptionClass;
}
