package app.net.callbacks;

import com.app.model.net.NameValuePair;

public class NamedParam extends NameValuePair
{

    public NamedParam(String name, String value)
    {
        super(name, value);
    }
}
