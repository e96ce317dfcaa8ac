// 三个商品网页共用：向服务器（config.js 的 SERVICE_HOST）取商品详情（query 是 /api/app/prodetail 的参数），
// 显示图片、名称、price(g) 的价格或积分、介绍、门店和它的电话，再给 links(g) 的链接（[文字, 地址]），
// 最后把服务器的回答原样交给 App（Android.showButtonA）。
function showGoods(query, price, links) {
    fetch(SERVICE_HOST + '/api/app/prodetail' + query).then(function (r) {
        return r.text();
    }).then(function (text) {
        var answer = JSON.parse(text), g = answer.data;
        if (!g) {
            line('p', answer.msg);
            return;
        }
        var img = line('img');
        img.src = SERVICE_HOST + g.imgurl;
        img.style.width = '100%';
        line('h3', g.title);
        line('p', price(g));
        line('p', g.goodtitle || '');
        line('p', '门店：' + g.dpName);
        links(g).concat([['拨打门店电话', 'tel://' + g.shopinfo.phone]]).forEach(function (link) {
            var a = line('p').appendChild(document.createElement('a'));
            a.href = link[1];
            a.textContent = link[0];
        });
        Android.showButtonA(text);
    });
}

function line(tag, text) {
    var e = document.body.appendChild(document.createElement(tag));
    e.textContent = text || '';
    return e;
}
